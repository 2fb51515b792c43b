/*
 * Feeds each patient list response into the profile's list, building a new adapter on every
 * emission with a delete callback that opens the confirmation sheet.
 */
package com.galvinia.patientportal.features.profile

import com.galvinia.patientportal.data.entity.response.PatientListResponse
import kotlinx.coroutines.flow.FlowCollector
import listadapters.PatientListAdapter

internal class PatientListCollector<T>(private val fragment: ProfileFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are cast to a nullable PatientListResponse, so a null response submits a null
        // list.
        val it = value as PatientListResponse?
        fragment.adapter =
            PatientListAdapter(DeletePatientRequestLambda(fragment))
        fragment.binding.listPatient.adapter = fragment.adapter
        fragment.adapter?.submitList(it?.patients)
    }
}
