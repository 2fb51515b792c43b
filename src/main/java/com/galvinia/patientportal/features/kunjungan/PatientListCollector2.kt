/*
 * Reacts to each patient list emission by putting the visit history screen into one of three
 * states. A response whose error equals the connection error string shows the no-internet panel
 * with a retry button. An empty patient list shows the empty state, where a tap on the profile
 * image opens the add-patient flow. Otherwise the loaded state shows the chosen patient in the top
 * bar and fills in unset ids on the patient view model. It then refetches the patient list and
 * re-registers the pagination scroll listener. A null response, or a null patient list with no
 * matching error, changes nothing.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import android.view.ViewTreeObserver
import app.ext.DateFormatUtils
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

// Shows the patient list state and loads the visits of the selected patient.
internal class PatientListCollector2(
    private val fragment: KunjunganFragment
) : FlowCollector<PatientListResponse?> {
    /**
     * Holds the pagination listener added by the previous emission, so that it can be removed
     * before a new one is added.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override suspend fun emit(value: PatientListResponse?) {
        val response = value
        // The error is matched against the localized connection error text, so it only matches
        // when the data layer reports that same string.
        if (response?.error == fragment.getString(com.galvinia.patientportal.R.string.error_connection)) {
            val binding = fragment.binding
            binding.rvRiwayatKunjungan.visibility = View.GONE
            binding.textTidakAdaKunjungan.visibility = View.GONE
            binding.nestedScrollView.visibility = View.GONE
            binding.layoutNoInternet.noInternet.visibility = View.VISIBLE
            // The retry button uses code 3, which makes KunjunganClickListener2 request the
            // patient list again.
            binding.layoutNoInternet.tryAgain.setOnClickListener(
                KunjunganClickListener2(fragment, 3)
            )
        } else if (response?.patients?.isEmpty() == true) {
            val binding = fragment.binding
            binding.topBar.ivProfileImg.setImageResource(R.drawable.icon_profile)
            binding.topBar.textPatientName.text =
                fragment.getString(R.string.belum_ada_data_pasien)
            binding.textTidakAdaKunjungan.visibility = View.VISIBLE
            // With no patients, tapping the profile image goes to the add-patient graph, through
            // code 0 of KunjunganActionClickListener.
            binding.topBar.ivProfileImg.setOnClickListener(
                KunjunganActionClickListener(fragment, 0)
            )
            binding.rvRiwayatKunjungan.visibility = View.GONE
        } else {
            // A null patient list stops here, with nothing in the UI updated.
            val patients = response?.patients ?: return
            // The lab result for the case id from the nav arguments is requested once. The flag is
            // set before the request, so later emissions skip it. With no case id, the flag stays
            // unset and the check repeats on the next emission.
            if (!fragment.historyVm.isLoaded()) {
                fragment.navArgs.caseId?.let {
                    fragment.historyVm.markLoaded()
                    fragment.historyVm.getLabResult(it)
                }
            }

            val binding = fragment.binding
            binding.nestedScrollView.visibility = View.VISIBLE
            // The main patient, or the first one when none is marked as main
            val mainPatient = patients.find { user ->
                user.isMain == true
            } ?: patients.first()
            // Age in years is counted between midnight of the birth date and midnight of today.
            // For example, born 10 May 2000 and today 9 May 2024 gives 23. A null birth date
            // passes null to the format.
            binding.topBar.textPatientName.text = fragment.getString(
                R.string.name_year_format,
                mainPatient.name,
                mainPatient.dateOfBirth?.let { dob ->
                    DateFormatUtils.yearsBetween(
                        DateTime(
                            DateFormatUtils.formatYear(dob).toInt(),
                            DateFormatUtils.formatMonthNumber(dob).toInt(),
                            DateFormatUtils.formatDayOfMonth(dob).toInt(),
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
                }
            )
            // An existing patient id is kept, so a patient picked earlier is not replaced by the
            // main patient.
            if (fragment.patientVm.patientId == null) {
                fragment.patientVm.patientId = mainPatient.prn
            }
            // sessionToken is compared against patient ids, so here it acts as the selected
            // patient's id.
            val selectedPatientId = fragment.patientVm.sessionToken
            if (selectedPatientId != null) {
                // If no patient has that id, the name and age arguments are both null.
                val selectedPatient = patients.find { user ->
                    user.id == selectedPatientId
                }
                binding.topBar.textPatientName.text = fragment.getString(
                    R.string.name_year_format,
                    selectedPatient?.name,
                    selectedPatient?.dateOfBirth?.let { dob ->
                        DateFormatUtils.yearsBetween(
                            DateTime(
                                DateFormatUtils.formatYear(dob).toInt(),
                                DateFormatUtils.formatMonthNumber(dob).toInt(),
                                DateFormatUtils.formatDayOfMonth(dob).toInt(),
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
                    }
                )
            } else {
                // With no selection yet, the main patient becomes the selection, so later
                // emissions take the branch above.
                fragment.patientVm.sessionToken = mainPatient.id
            }
            fragment.viewModel.getListPatient(fragment.patientVm.patientId)
            // The old listener is removed first, so each emission leaves exactly one pagination
            // listener on the view tree.
            scrollListener?.let { previous ->
                binding.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(previous)
            }
            val listener = NestedScrollPaginationListener(binding, fragment)
            scrollListener = listener
            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        }
    }
}
