/*
 * Shows a patient's reminders grouped by day in a RecyclerView, with a month filter, a patient
 * switcher and a no-internet state. onViewCreated wires the list, a skeleton placeholder and the
 * click handlers, then hands five suspending collectors to collectFlows; these react to
 * PengingatViewModel and the activity-scoped EkaViewModel. Each reload (retry, filter change,
 * filter reset, patient change) updates the state first, then calls resetPagination, then calls
 * fetchPengingatList with ekaViewModel.patientId and false. The patient id and session token live
 * in EkaViewModel, so the patient picker and the detail screen read the same selection.
 */
package com.galvinia.patientportal.features.pengingat

import app.adapter.ReminderDayAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.adapters.ListPengingatClickListener
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import app.binding.FragmentReminderBinding
import com.galvinia.patientportal.features.kunjungan.PatientListBottomSheetDialog
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.galvinia.patientportal.viewmodel.EkaViewModel
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import android.app.DatePickerDialog
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ext.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PengingatFragment : BaseFragment<PengingatViewModel, FragmentReminderBinding>(
    R.layout.fragment_pengingat
), ListPengingatClickListener {

    override val viewModel: PengingatViewModel by viewModel()

    /**
     * Scoped to the host activity, so patientId, sessionToken and membershipFlow are shared with
     * other fragments of that activity rather than owned here.
     */
    internal val ekaViewModel: EkaViewModel by activityViewModel()

    override val binding: FragmentReminderBinding by FragmentViewBindingDelegate(
        FragmentReminderBinding::class.java,
        this
    )

    private val analytics: AnalyticsLogger by inject()

    /**
     * The fragment is passed in as the click listener, so taps on a reminder reach
     * openReminderDetail.
     */
    internal val adapter = ReminderDayAdapter(this)

    /**
     * Stays null until onViewCreated; showOriginal swaps it out when a non-null list arrives or
     * uiState reports no network.
     */
    internal var skeleton: Skeleton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPengingat.adapter = adapter
        binding.rvPengingat.layoutManager = LinearLayoutManager(context)

        // Five placeholder rows shaped like list_item_pengingat_content cover the list until the
        // first result.
        skeleton = binding.rvPengingat.applySkeleton(
            R.layout.list_item_pengingat_content,
            5
        )
        skeleton?.showSkeleton()

        binding.topBar.textPatientName.setOnClickListener {
            showPatientPicker()
        }
        binding.topBar.ivProfileImg.setOnClickListener {
            AnalyticsLogger.logEvent(analytics, "click_profile_reminder_medicine")
            findNavController().navigate(R.id.action_global_profileFragment)
        }
        binding.topBar.icMenuBar.setOnClickListener {
            openWhatsAppWithLink("https://wa.me/620000000000")
        }
        binding.topBar.iconDropdown.setOnClickListener {
            showPatientPicker()
        }
        binding.layoutNoInternet.tryAgain.setOnClickListener {
            // Pagination is reset before fetching so the retry starts from the first page; any
            // month filter in viewModel.reminderDate is kept.
            viewModel.resetPagination()
            viewModel.fetchPengingatList(ekaViewModel.patientId, false)
        }
        binding.tvResetFilter.setOnClickListener {
            // A null reminderDate means no filter, and the labels fall back to the current month
            // and year.
            viewModel.reminderDate = null
            binding.tvFilterMonth.text = DateFormatUtils.currentMonthName()
            binding.tvFilterYear.text = DateFormatUtils.currentYear()
            viewModel.resetPagination()
            viewModel.fetchPengingatList(ekaViewModel.patientId, false)
            binding.tvResetFilter.isVisible = false
        }
        binding.cvFilter.setOnClickListener {
            showMonthYearPicker { year, month, day ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, day)
                // The id-ID locale gives Indonesian month names: a picked month index 2 (Calendar
                // months start at 0) formats as "Maret" here and as "03" in the yyyy-MM-dd value
                // below.
                val monthName = SimpleDateFormat("MMMM", Locale("id", "ID", "ID")).format(calendar.time)
                val yearStr = SimpleDateFormat("yyyy", Locale("id", "ID", "ID")).format(calendar.time)
                val newDate = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(calendar.time)
                viewModel.reminderDate = newDate
                binding.tvFilterMonth.text = monthName
                binding.tvFilterYear.text = yearStr
                binding.tvResetFilter.isVisible = true
                // Scrolling to the top before reloading keeps the refreshed first page in view.
                binding.nestedScrollView.smoothScrollTo(0, 0)
                viewModel.resetPagination()
                viewModel.fetchPengingatList(ekaViewModel.patientId, false)
            }
        }

        // The membership list is requested only when isNotExpireToken is false; its result returns
        // through membershipFlow and collectMembershipList.
        if (!viewModel.isNotExpireToken)
            ekaViewModel.getMembershipList()

        // Sets the icon once from the current state, before any flow has emitted.
        updateProfileIcon()

        collectFlows(
            listOf(
                ::collectUiState,
                ::collectPatientData,
                ::collectListPengingat,
                ::collectListPengingatItems,
                ::collectMembershipList
            )
        )
    }

    private suspend fun collectUiState() {
        // Only the no-network case is handled here; showing the list is left to the nestedList
        // collectors.
        viewModel.uiState.collect { state ->
            if (state.isNoNetwork) {
                skeleton?.showOriginal()
                showNoInternet()
            }
        }
    }

    private suspend fun collectPatientData() {
        viewModel.patients.collect {
            // The view model's patient list goes to PatientDataCollector; the icon is refreshed
            // afterwards because the guest state may have changed.
            PatientDataCollector(this).emit(it)
            updateProfileIcon()
        }
    }

    private suspend fun collectListPengingat() {
        // Nulls are skipped, so the skeleton remains until a real list arrives; an empty list
        // shows the empty-state view instead of the RecyclerView and hides the no-internet layout.
        viewModel.nestedList.filterNotNull().collect { list ->
            skeleton?.showOriginal()
            binding.icEmptyState.isVisible = list.isEmpty()
            binding.rvPengingat.isVisible = list.isNotEmpty()
            binding.layoutNoInternet.noInternet.isVisible = false
        }
    }

    private suspend fun collectListPengingatItems() {
        // Collects the same flow as collectListPengingat but without dropping null: a null list is
        // forwarded as null, while null elements inside a list are removed.
        viewModel.nestedList.collect { items ->
            ReminderListCollector(this).emit(items?.filterNotNull())
        }
    }

    private suspend fun collectMembershipList() {
        // collectLatest abandons an unfinished update if a newer membership value arrives.
        ekaViewModel.membershipFlow.collectLatest {
            updateProfileIcon()
        }
    }

    // Resets the filter labels to the current month and shows the no-internet layout
    fun showNoInternet() {
        binding.tvFilterMonth.text = DateFormatUtils.currentMonthName()
        binding.tvFilterYear.text = DateFormatUtils.currentYear()
        binding.icEmptyState.isVisible = false
        binding.rvPengingat.isVisible = false
        binding.layoutNoInternet.noInternet.isVisible = true
    }

    internal fun updateProfileIcon() {
        // Guests get the membership icon with the transparent tint; other users get the profile
        // icon tinted white.
        if (viewModel.isGuest) {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_account_with_membership_white
                )
            )
            binding.topBar.iconDropdown.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.transparant)
            )
        } else {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_profile
                )
            )
            binding.topBar.iconDropdown.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        }
    }

    private fun showPatientPicker() {
        // The current session token is handed to the dialog before it is shown.
        val newTag = ekaViewModel.sessionToken
        val dialog = PatientListBottomSheetDialog()

        dialog.setListener(object : PatientListBottomSheetDialog.PatientSelectionListener {
            override fun onPatientSelected(data: PatientListResponse.PatientData) {
                // Every DialogFragment in the child manager is dismissed, the bottom sheet
                // included, before the selection is applied.
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }

                // The id becomes the session token and the prn becomes the patient id that later
                // fetches send.
                ekaViewModel.sessionToken = data.id
                ekaViewModel.patientId = data.prn
                val dateOfBirth = data.dateOfBirth
                binding.topBar.textPatientName.text = getString(
                    R.string.name_year_format,
                    data.name,
                    dateOfBirth?.let {
                        // Age in years from the birth date to today, with both ends at 00:00 so
                        // the time of day does not count; a null dateOfBirth passes null to the
                        // format string.
                        DateFormatUtils.yearsBetween(
                            DateTime(
                                DateFormatUtils.yearOf(it).toInt(),
                                DateFormatUtils.monthOf(it).toInt(),
                                DateFormatUtils.dayOf(it).toInt(),
                                0,
                                0
                            ),
                            DateTime(
                                DateFormatUtils.currentYear().toInt(),
                                DateFormatUtils.currentMonth().toInt(),
                                DateFormatUtils.currentDay().toInt(),
                                0,
                                0
                            )
                        ).toString()
                    }
                )
                binding.nestedScrollView.smoothScrollTo(0, 0)
                viewModel.resetPagination()
                viewModel.fetchPengingatList(ekaViewModel.patientId, false)
            }

            override fun onAddPatient() {
                findNavController().navigate(R.id.action_global_add_patient_graph)
            }
        })

        dialog.setPatientId(newTag)
        dialog.show(childFragmentManager, "PatientListBottomSheetDialog")
    }

    private fun showMonthYearPicker(onPicked: (Int, Int, Int) -> Unit) {
        // The picker opens on today's date and hands back DatePickerDialog's year, zero-based
        // month and day.
        val today = Calendar.getInstance()
        DatePickerDialog(
            requireContext(), { _, year, month, day -> onPicked(year, month, day) },
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Opens the reminder detail page for the selected reminder.
     */
    override fun openReminderDetail(reminderDate: String?, reminderHour: String?, itemId: String?) {
        // When the detail screen calls back, pagination is only reset here; no fetch is made in
        // this callback.
        val listener = object : ReminderDetailFragment.PengingatDetailListener {
            override fun pengingatStateHandle() {
                viewModel.resetPagination()
            }

            // The listener travels in the navigation arguments as a Parcelable, but it writes
            // nothing to the parcel (read back, it is null: PengingatDetailListener.CREATOR).
            override fun writeToParcel(parcel: Parcel, flags: Int) {}
            override fun describeContents(): Int {
                return 0
            }
        }

        // toString turns a null reminderDate or reminderHour into the text "null", while itemId is
        // passed through unchanged and may be null.
        findNavController().navigate(
            PengingatFragmentDirections.pengingatToReminderDetail(
                ekaViewModel.patientId.toString(),
                reminderDate.toString(),
                reminderHour.toString(),
                itemId,
                listener
            )
        )
    }

    /**
     * This and writeToParcel fulfil Parcelable members that a supertype requires; the fragment
     * writes nothing to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** A day picked for the filter (NonExistingDateListener), as the filter card's picker takes it. */
        @JvmStatic
        fun setReminderDate(fragment: PengingatFragment, binding: app.binding.FragmentReminderBinding, year: Int, month: Int, day: Int) {
            // Runs the same steps, in the same order, as the filter card's picker callback in
            // onViewCreated: store the yyyy-MM-dd date, update the Indonesian month and year
            // labels, show the reset link, scroll up, reset pagination and refetch.
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            fragment.viewModel.reminderDate = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(calendar.time)
            binding.tvFilterMonth.text = SimpleDateFormat("MMMM", Locale("id", "ID", "ID")).format(calendar.time)
            binding.tvFilterYear.text = SimpleDateFormat("yyyy", Locale("id", "ID", "ID")).format(calendar.time)
            binding.tvResetFilter.isVisible = true
            binding.nestedScrollView.smoothScrollTo(0, 0)
            fragment.viewModel.resetPagination()
            fragment.viewModel.fetchPengingatList(fragment.ekaViewModel.patientId, false)
        }
    }
}
