/*
 * Shows a one-page booking screen for an existing appointment, fetched by the appointmentId
 * navigation argument. onViewCreated requests that detail and the patient list, builds the time
 * adapter, then starts the flow collectors and the view-model bindings. The detail collector hands
 * each loaded detail to loadAppointment and the bind methods. loadAppointment stores
 * appointmentArguments and asks DetailAppointmentViewModel for four months of the doctor's
 * schedule, which returns through the scheduleDetails and daySchedules collectors. The
 * activity-scoped AppointmentViewModel holds the selection, note, form validity and create result,
 * and the lifecycle callbacks reset it.
 */
package com.galvinia.patientportal.features.appointment.onePageAppointment

import app.adapter.DoctorScheduleAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseDetailAppointment
import app.binding.OnePageAppointmentBinding
import com.galvinia.patientportal.features.appointment.AppointmentViewModel
import com.galvinia.patientportal.features.appointment.detailAppointment.DetailAppointmentViewModel
import com.galvinia.patientportal.features.appointment.patientInformation.PatientInformationViewModel
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.SpacingItemDecoration
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import app.ext.calculateAge
import app.ext.load
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OnePageAppointmentFragment :
    BaseFragment<AppointmentViewModel, OnePageAppointmentBinding>(R.layout.fragment_one_page_appointment) {

    /**
     * Scoped to the activity, so its state is shared with other fragments in that activity and
     * survives this fragment.
     */
    override val viewModel: AppointmentViewModel by activityViewModel<AppointmentViewModel>()

    /**
     * Supplies appointmentId, used both for the first load and for the retry on the back view.
     */
    private val args by navArgs<OnePageAppointmentArgs>()
    private val analytics: AnalyticsLogger by inject()

    private val patientInfoVm: PatientInformationViewModel by viewModel<PatientInformationViewModel>()

    /**
     * Fragment-scoped, so schedule requests and their loading state start fresh with each new
     * fragment instance.
     */
    internal val detailViewModel: DetailAppointmentViewModel by viewModel<DetailAppointmentViewModel>()

    /**
     * Assigned in onViewCreated before any collector starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var doctorScheduleTimeAdapter: DoctorScheduleAdapter

    override val binding: OnePageAppointmentBinding by FragmentViewBindingDelegate(
        OnePageAppointmentBinding::class.java,
        this
    )
    /**
     * Reassigned by every loadAppointment call, so it always reflects the most recently loaded
     * detail.
     */
    internal lateinit var appointmentArguments: AppointmentArguments
    /** Whether a loaded detail has set [appointmentArguments] yet (the schedule collector waits for it). */
    internal val hasAppointmentArguments: Boolean get() = ::appointmentArguments.isInitialized


    /**
     * The view model is shared with the activity, so its state outlives this fragment. It is reset
     * here, unless the activity is only recreated, and again in onDestroyView, so reset() must
     * tolerate being called twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A null activity compares as not true, so the reset still runs when the fragment is
        // already detached.
        if (activity?.isChangingConfigurations != true) viewModel.reset()
    }

    /**
     * Resetting only when the fragment is being removed keeps the selection for a view rebuilt
     * from the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isRemoving) viewModel.reset()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Requested on every view creation, including when the view is rebuilt from the back
        // stack.
        viewModel.getDetailAppointment(args.appointmentId)


        binding.listTime.run {
            // The adapter receives a SearchQueryHandler built around this fragment.
            doctorScheduleTimeAdapter = DoctorScheduleAdapter(SearchQueryHandler(this@OnePageAppointmentFragment))
            // The dp_5 dimension is resolved to whole pixels for the gap between time items.
            val spacing = resources.getDimensionPixelSize(R.dimen.dp_5)

            addItemDecoration(SpacingItemDecoration(spacing))

            adapter = doctorScheduleTimeAdapter
        }

        patientInfoVm.getPatients()
        // Each entry is a suspend function that collects one flow and forwards its values to a
        // handler holding this fragment.
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectDetailAppointment,
                ::collectDocterScheduleDetail,
                ::collectRangeAvailable,
                ::collectCreateAppointment,
            )
        )

        // Each h0 call is passed this fragment, one view-model value and a handler built around
        // the fragment.
        com.google.firebase.b_2.h0(this, viewModel.selectedTime, NoTimeSelectedHandler(this))

        com.google.firebase.b_2.h0(this, viewModel.selectedNote, PaymentMethodHighlighter(this))

        com.google.firebase.b_2.h0(this, viewModel.formValid, SubmitEnabledHandler(this))

        com.google.firebase.b_2.h0(this, detailViewModel.loading, ScheduleLoadingHandler(this))

        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // Tapping this view re-requests the same appointment detail instead of navigating.
        binding.back.setOnClickListener { viewModel.getDetailAppointment(args.appointmentId) }
        // Self-payment is selected in place with a fixed note, while insurance opens another
        // screen.
        binding.selfPaid.setOnClickListener { viewModel.selectNote("selfpaid") }
        binding.insurance.setOnClickListener { findNavController().navigate(R.id.action_to_insurance) }
        // Both this button and bookNow call onNextPrevious, so both log the same event and create
        // the appointment.
        binding.btnCreateAppointment.setOnClickListener { onNextPrevious() }
        binding.btnChange.setOnClickListener { findNavController().navigate(R.id.action_to_patient) }
        // The pattern prints the day without padding, the full month name in Indonesian and a
        // four-digit year.
        binding.tvTodayTime.text = getString(
            R.string.format_buat_janji_hari_ini,
            DateTimeFormat
                .forPattern("d MMMM yyyy")
                .withLocale(Locale("id", "ID"))
                .print(DateTime())
        )
        binding.bookNow.setOnClickListener { onNextPrevious() }
    }


    private suspend fun collectUiState() {
        viewModel.uiState.collect(AppointmentStateCollector(this))
    }

    internal fun bindPatient(data: PatientListResponse.PatientData?) = with(binding) {
        // A missing birth date becomes an empty string before it reaches calculateAge, which
        // parses it with the given UTC timestamp pattern.
        patientName.text = getString(
            R.string.format_name_with_age,
            data?.name,
            calculateAge(data?.dateOfBirth.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
        )
    }


    private suspend fun collectDetailAppointment() {
        viewModel.detail.collectLatest(DetailAppointmentSuspendLambda(this))
    }

    internal fun loadAppointment(value: ResponseDetailAppointment.DetailAppointment) {
        // Each key is the year followed by a two-digit month, formatted in the default locale.
        val dateFormat = SimpleDateFormat("yyyyMM")
        val dateList = mutableListOf<String>()

        // The current month and the three months after it
        val calendar = Calendar.getInstance()
        val monthCount = 4

        for (i in 0 until monthCount) {
            val date = dateFormat.format(calendar.time)
            dateList.add(date)
            // Calendar.add carries into the next year, so when the current month is December the
            // keys run through March of the following year.
            calendar.add(Calendar.MONTH, 1)
        }

        // A missing doctor or hospital gives empty strings for the id, slug, code and speciality
        // fields.
        appointmentArguments = AppointmentArguments(
            doctorId = value.doctor?.doctorId.orEmpty(),
            doctorSlug = value.doctor?.slug.orEmpty(),
            hospitalCode = value.hospital?.hospitalCode.orEmpty(),
            hospitalId = value.hospital?.hospitalId?.toString().orEmpty(),
            hospitalName = value.hospital?.hospitalName.toString(),
            specialityId = value.doctor?.specialityId.orEmpty()
        )
        // One request per month, issued in order.
        dateList.forEach { date ->
            detailViewModel.getDoctorScheduleDetail(date, appointmentArguments)
        }
    }


    internal fun bindDoctor(doctor: ResponseDetailAppointment.DetailAppointment.Doctor?) =
        with(binding) {
            val dateTime = DateTime()
            val parsedDateNow = DateTimeFormat
                .forPattern("d MMMM yyyy")
                .withLocale(Locale("id", "ID"))
                .print(dateTime)

            tvName.text = doctor?.fullName
            tvSpecialist.text = doctor?.specialityName
            // The placeholder drawable is passed along with the avatar URL.
            ivImage.load(
                doctor?.avatar,
                placeholder = ContextCompat.getDrawable(
                    requireContext(),
                    com.galvinia.patientportal.R.drawable.ic_find_doctor
                )
            )
            // The doctor's practice days are merged into one string by joinNames before
            // formatting.
            tvDate.text = getString(
                R.string.jadwal_praktek_text,
                detailViewModel.joinNames(doctor?.day)
            )
        }

    private suspend fun collectDocterScheduleDetail() {
        // collectLatest cancels the handling of an earlier schedule result when a newer one
        // arrives.
        detailViewModel.scheduleDetails.collectLatest(DoctorScheduleSuspendLambda(this))
    }

    private suspend fun collectRangeAvailable() {
        // Unlike the schedule details, every day-schedule value is handled to completion in turn.
        detailViewModel.daySchedules.collect(DoctorScheduleTimeCollector(this))
    }

    private suspend fun collectCreateAppointment() {
        viewModel.createResult.collect(CreateAppointmentCollector(this))
    }

    /** Brings the calendar into view. */
    internal fun openCalendar() {
        binding.content.smoothScrollTo(0, binding.calendarView.top)
    }

    /** Brings the list of times into view. */
    internal fun openTimeSelection() {
        binding.content.smoothScrollTo(0, binding.listTime.top)
    }

    private fun onNextPrevious() {
        AnalyticsLogger.logEvent(analytics, "click_next_previous_appointment")
        // The result arrives through createResult, which collectCreateAppointment handles.
        viewModel.createAppointment()
    }
}
