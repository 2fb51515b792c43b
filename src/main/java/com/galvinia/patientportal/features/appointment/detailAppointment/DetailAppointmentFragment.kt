/*
 * Shows a doctor's schedule in the appointment flow. On view creation it requests the doctor's
 * schedule and the schedule details for four months, builds a time list whose taps go to the
 * activity-scoped shared view model, and collects four view-model flows through collector objects.
 * Loading changes swap a spinner for the list and clear any chosen time. Errors hide the parent
 * AppointmentFragment's main content behind an error panel whose retry reloads everything; the
 * parent is reached through the NavHostFragment hosting this fragment.
 */
package com.galvinia.patientportal.features.appointment.detailAppointment

import app.adapter.DoctorScheduleAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.AppointmentDetailBinding
import com.galvinia.patientportal.features.appointment.AppointmentFragment
import com.galvinia.patientportal.features.appointment.AppointmentViewModel
import com.galvinia.patientportal.utils.SpacingItemDecoration
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.utils.observe
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailAppointmentFragment :
    BaseFragment<DetailAppointmentViewModel, AppointmentDetailBinding>(R.layout.fragment_detail_appointment) {
    override val viewModel: DetailAppointmentViewModel by viewModel()
    val sharedViewModel: AppointmentViewModel by activityViewModel()

    override val binding: AppointmentDetailBinding by FragmentViewBindingDelegate(
        AppointmentDetailBinding::class.java,
        this
    )

    internal lateinit var doctorScheduleTimeAdapter: DoctorScheduleAdapter

    private fun loadMonthlySchedules() {
        // The doctor slug comes from the parent fragment's navigation arguments, so this needs the
        // parent to be resolvable through getAppointmentFragment.
        viewModel.getDoctorSchedule(getAppointmentFragment().args.appointmentArguments.doctorSlug)

        // Produces four consecutive yyyyMM keys starting at the current month; Calendar.add rolls
        // the year over, so a December start gives December, then January through March of the
        // next year.
        val fetchCount = 4
        val scheduleMonths = mutableListOf<String>()
        val sdf = SimpleDateFormat("yyyyMM")
        val calendar = Calendar.getInstance()

        // Collect the months
        repeat(fetchCount) {
            val monthFormatted = sdf.format(calendar.time)
            scheduleMonths.add(monthFormatted)
            calendar.add(Calendar.MONTH, 1)
        }

        // Load the schedules for each month
        scheduleMonths.forEach { month ->
            viewModel.getDoctorScheduleDetail(month, getAppointmentFragment().args.appointmentArguments)
        }
    }

    private fun setupAdapter() {
        // Returns early when this adapter is already attached, so a retry does not add another
        // spacing decoration on top of the earlier one.
        if (::doctorScheduleTimeAdapter.isInitialized && binding.listTime.adapter === doctorScheduleTimeAdapter) return
        binding.listTime.apply {
            doctorScheduleTimeAdapter = DoctorScheduleAdapter {
                // A tapped time is stored in the shared view model, where the parent flow can read
                // it.
                sharedViewModel.selectTime(it)
            }

            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_5)))
            adapter = doctorScheduleTimeAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadMonthlySchedules()
        // Must run before the loading observer below, which uses the lateinit adapter and would
        // throw if it were not yet set.
        setupAdapter()

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectDoctorSchedule,
                ::collectDoctorScheduleDetail,
                ::collectRangeAvailable
            )
        )

        // A loadingState emission only shows the error panel when the current UI state is flagged
        // as an error.
        observe(viewModel.loadingState) {
            if (viewModel.uiState.value.isError) {
                showError()
            }
        }

        // Every loading change clears the shared selected time; when loading starts, the adapter's
        // selected position is set to -1.
        observe(viewModel.loading) { isLoading ->
            sharedViewModel.selectTime("")

            binding.loadingSchedule.isVisible = isLoading
            binding.listTime.isVisible = !isLoading
            if (isLoading) {
                doctorScheduleTimeAdapter.setSelectedPosition(-1)
            }
        }
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateFlowCollector(this))
    }

    private suspend fun collectDoctorSchedule() {
        viewModel.doctorSchedule.collect(DoctorScheduleCollector<Any?>(this))
    }

    private suspend fun collectDoctorScheduleDetail() {
        // collectLatest cancels handling of an older detail emission as soon as a newer one
        // arrives.
        viewModel.scheduleDetails.collectLatest {
            DoctorScheduleDetailCollector(this).emit(it)
        }
    }

    private suspend fun collectRangeAvailable() {
        viewModel.daySchedules.collect(DoctorScheduleFlowCollector(this))
    }

    internal fun showError() {
        val parentFragment = getAppointmentFragment()
        parentFragment.binding.mainContent.isVisible = false
        parentFragment.binding.errorContent.isVisible = true

        // Setting the listener replaces any earlier one, so repeated errors leave a single retry
        // handler.
        parentFragment.binding.layoutNoInternet.tryAgain.setOnClickListener {
            parentFragment.binding.mainContent.isVisible = true
            parentFragment.binding.errorContent.isVisible = false

            loadMonthlySchedules()
            setupAdapter()
        }
    }

    companion object {
        /** The error panel's retry (as showError binds it): the content back, and the first load again. */
        @JvmStatic
        fun restoreContent(parentFragment: AppointmentFragment, fragment: DetailAppointmentFragment) {
            parentFragment.binding.mainContent.isVisible = true
            parentFragment.binding.errorContent.isVisible = false
            fragment.loadMonthlySchedules()
            fragment.setupAdapter()
        }
    }

    fun getAppointmentFragment(): AppointmentFragment {
        // Both casts throw if this fragment is not inside a NavHostFragment that is itself a child
        // of an AppointmentFragment.
        val navHostFragment = (parentFragment as NavHostFragment)
        return navHostFragment.parentFragment as AppointmentFragment
    }
}
