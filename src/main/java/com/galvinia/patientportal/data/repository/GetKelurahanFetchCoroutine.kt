/*
 * Fetches the villages under one kecamatan from the patient API by sending its id as a parent_code
 * filter string.
 */
package com.galvinia.patientportal.data.repository

import com.galvinia.patientportal.data.entity.response.AlamatResponse

class GetKelurahanFetchCoroutine(
    private val repository: PatientRepositoryImpl,
    private val kecamatanId: Long
) {
    suspend operator fun invoke(): AlamatResponse {
        return repository.patientApi.getVillages("parent_code:$kecamatanId")
    }
}
