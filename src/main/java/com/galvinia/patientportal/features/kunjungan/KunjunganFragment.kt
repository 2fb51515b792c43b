/*
 * Shows a patient's visit history as a list that can be filtered by month and year, with a top bar
 * for switching patient, opening the profile and opening a chat link. The filter choice lives in
 * the fragment's view model: the month is a two-digit string in prn and the year is a string in
 * hospitalCode. Every picker, the reset button and a patient switch update those fields first,
 * then call getListPatient with the activity-shared patient id. onResume rebuilds the filter
 * labels and reset-button visibility from the stored values. Observers and collectors started in
 * onViewCreated redraw the list, the loading state, lab navigation and the top-bar icon as results
 * arrive.
 */
package com.galvinia.patientportal.features.kunjungan

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.firebase.LiveDataUtils
import com.galvinia.patientportal.viewmodel.EkaViewModel
import com.faltenreich.skeletonlayout.applySkeleton
import app.binding.VisitHistoryFragmentBinding
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MonthPickerDialog
import unnamed.YearPickerDialog
import app.ext.DateFormatUtils

class KunjunganFragment : BaseFragment<KunjunganViewModel, VisitHistoryFragmentBinding>(R.layout.fragment_kunjungan) {

    override val binding by FragmentViewBindingDelegate(VisitHistoryFragmentBinding::class.java, this)
    override val viewModel by viewModel<KunjunganViewModel>()

    /**
     * Scoped to the activity, so the selected patient's id, session token and membership list
     * outlive this fragment and are shared with other fragments of that activity.
     */
    internal val patientVm by activityViewModel<EkaViewModel>()
    /**
     * Scoped to this fragment; its loading, lab-result and document streams drive the filter
     * enabling and lab navigation observed in onViewCreated.
     */
    internal val historyVm by viewModel<LabViewModel>()
    private val analyticsLogger by inject<AnalyticsLogger>()
    internal val navArgs by navArgs<KunjunganFragmentArgs>()

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the lab and document streams are cleared before the screen is
        // shown again.
        historyVm.clearState()
    }

    /**
     * The month result is applied first and the year result second, so the year branch decides the
     * final reset-button visibility. A stored month with no stored year keeps the filter row
     * shown.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            viewModel.prn?.let { month ->
                setFilterVisibility(true)
                // Maps the stored two-digit code back to the Indonesian month name, the inverse of
                // showMonthPicker's mapping; for example "03" shows "Maret", and any other code
                // sets the text to null.
                menuMonth.setText(
                    when (month) {
                        "01" -> "Januari"
                        "02" -> "Februari"
                        "03" -> "Maret"
                        "04" -> "April"
                        "05" -> "Mei"
                        "06" -> "Juni"
                        "07" -> "Juli"
                        "08" -> "Agustus"
                        "09" -> "September"
                        "10" -> "Oktober"
                        "11" -> "November"
                        "12" -> "Desember"
                        else -> null
                    }
                )
            } ?: run {
                setFilterVisibility(false)
            }

            viewModel.hospitalCode?.let { year ->
                menuYear.setText("$year")
                setFilterVisibility(true)
            } ?: run {
                setFilterVisibility(viewModel.prn != null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts loading the patient list, whose emissions collectPatientData hands to
        // PatientListCollector2.
        viewModel.getPatients()

        with(binding) {
            menuMonth.setOnClickListener { showMonthPicker() }
            icDropdownMonth.setOnClickListener { showMonthPicker() }
            // Choosing a year drops any month filter, stores the year and refetches; hospitalCode
            // is set before getListPatient so the request sees the new year.
            menuYear.setOnClickListener {
                YearPickerDialog(requireContext()) { year ->
                    viewModel.prn = null
                    menuYear.setText("$year")
                    setFilterVisibility(true)
                    viewModel.hospitalCode = "$year"
                    viewModel.getListPatient(patientVm.patientId)
                }.show()
            }
            // Same handler as the year field, so the dropdown icon behaves identically.
            icDropdownYear.setOnClickListener {
                YearPickerDialog(requireContext()) { year ->
                    viewModel.prn = null
                    menuYear.setText("$year")
                    setFilterVisibility(true)
                    viewModel.hospitalCode = "$year"
                    viewModel.getListPatient(patientVm.patientId)
                }.show()
            }
            topBar.textPatientName.setOnClickListener { showPatientListDialog() }
            // Opens the same fixed chat link that showHelpDialog uses.
            topBar.icMenuBar.setOnClickListener { openWhatsAppWithLink("https://wa.me/620000000000") }
            topBar.ivProfileImg.setOnClickListener {
                AnalyticsLogger.logEvent(analyticsLogger, "click_profile_visit_history")
                findNavController().navigate(R.id.action_global_profileFragment)
            }
            topBar.iconDropdown.setOnClickListener { showPatientListDialog() }
            layoutNoInternet.tryAgain.setOnClickListener {
                // Retry acts only while connected; taps while offline leave the no-internet layout
                // in place.
                if (connectionStatus) {
                    layoutNoInternet.noInternet.isVisible = false
                    viewModel.getListPatient(patientVm.patientId)
                }
            }
            buttonReset.setOnClickListener {
                // Clears both filters, restores the "all" labels and hides the reset row, then
                // reloads the unfiltered list.
                viewModel.hospitalCode = null
                viewModel.prn = null
                setFilterVisibility(false)

                menuYear.setText(getString(R.string.all_year))
                menuMonth.setText(getString(R.string.all_month))
                viewModel.getListPatient(patientVm.patientId)
            }
        }

        // Membership data is requested only for a logged-in user; updateTopBarIcon shows the
        // membership icon only when that list has entries.
        if (viewModel.isLoggedIn) {
            patientVm.getMembershipList()
        }

        // Set up the visit list and show a loading skeleton on it
        binding.rvRiwayatKunjungan.layoutManager = LinearLayoutManager(context)
        // Five placeholder rows in the day-item layout are shown straight away, before any list
        // result arrives.
        binding.rvRiwayatKunjungan.applySkeleton(R.layout.list_item_riwayat_kunjungan_day, 5).showSkeleton()
        // While the lab view model reports loading, both filter fields are disabled, so a new
        // month or year cannot be picked mid-request; false re-enables them.
        LiveDataUtils.observe(this, historyVm.loadingState) { isLoading: Boolean ->
            binding.menuYear.isEnabled = !isLoading
            binding.menuMonth.isEnabled = !isLoading
        }
        // Each list result regroups the visits by month and builds a new adapter.
        LiveDataUtils.observe(this, viewModel.riwayatLiveData, KunjunganListObserver(this))
        // A null loading value is treated as false.
        LiveDataUtils.observe(this, viewModel.loadingRiwayat) { loading ->
            LoadingVisibilityHandler(this)(loading == true)
        }
        // A visit with several labs opens the lab list; a single lab loads its document.
        // clearState (onPause) posts nulls, which must not navigate.
        LiveDataUtils.observe(this, historyVm.labResultLiveData) { it?.let(LabResultClickHandler(this)) }
        LiveDataUtils.observe(this, historyVm.documentLiveData) { it?.let(DocumentResultHandler(this)) }
        // Sets the icon at once from the current membership value; collectMembershipList repeats
        // this for each emission.
        updateTopBarIcon()
        // Hands the three suspending collectors to collectFlows.
        collectFlows(
            listOf(
                ::collectPatientData,
                ::collectUiState,
                ::collectMembershipList
            )
        )
    }

    /** The help menu opens the call-center chat. */
    fun showHelpDialog() = openWhatsAppWithLink("https://wa.me/620000000000")

    /**
     * Shows or hides the reset button and view1 together; it does not touch the list or the stored
     * filters.
     */
    internal fun setFilterVisibility(show: Boolean) {
        binding.buttonReset.visibility = if (show) View.VISIBLE else View.GONE
        binding.view1.visibility = if (show) View.VISIBLE else View.GONE
    }

    private suspend fun collectPatientData() {
        // PatientListCollector2 receives every patient-list emission, together with a reference to
        // this fragment.
        viewModel.patients.collect(PatientListCollector2(this))
    }

    private suspend fun collectMembershipList() {
        // collectLatest cancels the previous block when a new membership value arrives; the block
        // only refreshes the top-bar icon.
        patientVm.membershipFlow.collectLatest {
            updateTopBarIcon()
        }
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect { }
    }

    internal fun updateTopBarIcon() {
        // A null response, null data or an empty list all fall through to the plain profile icon
        // tinted white; only a non-empty list shows the membership icon with a transparent tint.
        if (patientVm.membershipFlow.value?.data?.isNotEmpty() == true) {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_account_with_membership_white,
                ),
            )
            binding.topBar.iconDropdown.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.transparant)
            )
        } else {
            binding.topBar.iconDropdown.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.icon_profile),
            )
            binding.topBar.iconDropdown.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        }
    }

    fun showPatientListDialog() {
        // The dialog receives the current sessionToken as its patient id; a selection later
        // overwrites sessionToken with the chosen patient's id.
        val patientId = patientVm.sessionToken
        val listener = object : PatientListBottomSheetDialog.PatientSelectionListener {
            override fun onPatientSelected(data: PatientListResponse.PatientData) {
                // Dismisses every DialogFragment under childFragmentManager, which includes this
                // bottom sheet, allowing state loss so the call is not rejected after state has
                // been saved.
                childFragmentManager.fragments.forEach {
                    if (it is DialogFragment) it.dismissAllowingStateLoss()
                }
                // sessionToken takes the chosen patient's id and patientId takes its prn; the
                // getListPatient call below reads the new patientId.
                patientVm.run {
                    this.sessionToken = data.id
                    this.patientId = data.prn
                }

                // The top bar shows the name with the age in years between the birth date and
                // today. Both dates are built as midnight Joda DateTimes from the formatted year,
                // month and day parts.
                binding.topBar.textPatientName.text = getString(
                    R.string.name_year_format,
                    data.name,
                    data.dateOfBirth?.let { value ->
                        DateFormatUtils.yearsBetween(
                            DateTime(
                                DateFormatUtils.formatYear(value).toInt(),
                                DateFormatUtils.formatMonthNumber(value).toInt(),
                                DateFormatUtils.formatDayOfMonth(value).toInt(),
                                0,
                                0
                            ),
                            DateTime(
                                DateFormatUtils.currentYear().toInt(),
                                DateFormatUtils.currentMonthNumber().toInt(),
                                DateFormatUtils.currentDayOfMonth().toInt(),
                                0,
                                0
                            )
                        ).toString()
                    },
                )
                // Only the month filter is cleared on a patient switch; hospitalCode stays, so the
                // new patient's list keeps the chosen year.
                viewModel.prn = null
                viewModel.getListPatient(patientVm.patientId)
            }

            override fun onAddPatient() {
                findNavController().navigate(R.id.action_global_add_patient_graph)
            }
        }
        val patientListDialog = PatientListBottomSheetDialog()
        patientListDialog.setListener(listener)
        patientListDialog.setPatientId(patientId)
        patientListDialog.show(childFragmentManager, "PatientListBottomSheetDialog")
    }

    internal fun showMonthPicker() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        this.let {
            // currentYearOnly is true only when the year field's text equals the current Calendar
            // year. On selection the name is lowercased and mapped to its two-digit code, so
            // "Maret" becomes "03". An unrecognised name leaves prn null with no month filter, and
            // the list is refetched either way.
            val monthPickerDialog = MonthPickerDialog(
                context = requireContext(),
                currentYearOnly = binding.menuYear.text == "$currentYear",
                onMonthSelected = { month ->

                    viewModel.prn = null
                    binding.menuMonth.setText(month)
                    setFilterVisibility(true)
                    viewModel.prn = when (month.lowercase()) {
                        "januari" -> "01"
                        "februari" -> "02"
                        "maret" -> "03"
                        "april" -> "04"
                        "mei" -> "05"
                        "juni" -> "06"
                        "juli" -> "07"
                        "agustus" -> "08"
                        "september" -> "09"
                        "oktober" -> "10"
                        "november" -> "11"
                        "desember" -> "12"
                        else -> null
                    }
                    viewModel.getListPatient(patientVm.patientId)
                },
            )
            monthPickerDialog.show()
        }
    }
}
