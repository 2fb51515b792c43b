/*
 * Reacts to each emitted patient list by filling the top bar, storing the selected patient in the
 * shared view model, and starting the first reminder fetch. A response whose error equals the
 * connection error text shows the no-internet view and stops. An empty patient list shows the
 * empty state instead. Otherwise the name and age come from the main patient, or from the patient
 * whose id matches sessionToken. Pagination is then reset, page one of the reminders is fetched
 * for patientId, and the infinite-scroll listener is attached.
 */
package com.galvinia.patientportal.features.pengingat

import android.view.View
import androidx.core.widget.NestedScrollView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import app.ext.DateFormatUtils

internal class PatientDataCollector(
    private val fragment: PengingatFragment
) : FlowCollector<PatientListResponse?> {
    override suspend fun emit(value: PatientListResponse?) {
        value?.let { response ->
            val connectionError = fragment.getString(R.string.error_connection)
            // The error is matched against the localized resource text, so it is recognized only
            // when the same string is stored in the response.
            if(response.error == connectionError){
                fragment.showNoInternet()
                return
            }
        }
        // A null response, or a null patient list, leaves the screen untouched.
        value?.let { response ->
            response.patients?.let { patients ->
                if(patients.isEmpty()){
                    val binding = fragment.binding
                    binding.topBar.ivProfileImg.setImageResource(R.drawable.icon_profile)
                    binding.topBar.textPatientName.text = fragment.getString(R.string.belum_ada_data_pasien)
                    binding.icEmptyState.visibility = View.VISIBLE
                    binding.rvPengingat.visibility = View.GONE
                }else{
                    val binding = fragment.binding
                    // The first patient flagged isMain wins. If none is flagged, the name and age
                    // arguments passed to the format are null.
                    val mainPatient = patients.filter { it.isMain == true }.firstOrNull()
                    binding.topBar.apply{
                        textPatientName.text = fragment.getString(
                            R.string.name_year_format,
                            mainPatient?.name,
                            mainPatient?.dateOfBirth?.let { dateOfBirth ->
                                // Age in years between the birth date and today
                                DateFormatUtils.yearsBetween(
                                    DateTime(DateFormatUtils.yearOf(dateOfBirth).toInt(), DateFormatUtils.monthOf(dateOfBirth).toInt(), DateFormatUtils.dayOf(dateOfBirth).toInt(), 0, 0),
                                    DateTime(DateFormatUtils.currentYear().toInt(), DateFormatUtils.currentMonth().toInt(), DateFormatUtils.currentDay().toInt(), 0, 0)
                                ).toString()
                            }
                        )
                    }
                    // A patientId that was already chosen is kept, so a new list only fills it in
                    // when it is missing.
                    if(fragment.ekaViewModel.patientId == null){
                        fragment.ekaViewModel.patientId = patients.filter { it.isMain == true }.firstOrNull()?.prn
                    }
                    // When a session token is already set, this second header write replaces the
                    // main patient's header with the patient whose id matches the token.
                    if(fragment.ekaViewModel.sessionToken != null){
                        val selectedPatient = patients.filter { it.id == fragment.ekaViewModel.sessionToken }.firstOrNull()
                        binding.topBar.apply {
                            textPatientName.text = fragment.getString(
                                R.string.name_year_format,
                                selectedPatient?.name,
                                selectedPatient?.dateOfBirth?.let { dateOfBirth ->
                                    DateFormatUtils.yearsBetween(
                                        DateTime(DateFormatUtils.yearOf(dateOfBirth).toInt(), DateFormatUtils.monthOf(dateOfBirth).toInt(), DateFormatUtils.dayOf(dateOfBirth).toInt(), 0, 0),
                                        DateTime(DateFormatUtils.currentYear().toInt(), DateFormatUtils.currentMonth().toInt(), DateFormatUtils.currentDay().toInt(), 0, 0)
                                    ).toString()
                                }
                            )
                        }
                    }else{
                        // On first load the token defaults to the main patient's id. That pairs it
                        // with the prn stored just above.
                        fragment.ekaViewModel.sessionToken =  patients.filter { it.isMain == true }.firstOrNull()?.id
                    }
                    // Pagination is reset before the fetch, so each new patient list starts the
                    // reminders from the first page.
                    fragment.viewModel.resetPagination()
                    fragment.viewModel.fetchPengingatList(
                        prn = fragment.ekaViewModel.patientId,
                        false
                    )
                    // The scroll listener is attached only after a non-empty patient list and the
                    // first fetch, so paging cannot start before them. The view holds one listener,
                    // so a later list replaces it and it goes with the view.
                    val listener = PaginationScrollListener(binding, fragment)
                    // The NestedScrollView callback's scroll values are ignored, because the
                    // listener reads the positions from the binding itself.
                    fragment.binding.nestedScrollView.setOnScrollChangeListener(
                        NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> listener.onScrollChanged() }
                    )
                }
            }

        }
    }
}
