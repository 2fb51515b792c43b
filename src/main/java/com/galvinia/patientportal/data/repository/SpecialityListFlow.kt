package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse
import kotlinx.coroutines.flow.FlowCollector

/** The specialities of one hospital (GET specialities), for the doctor-list filter. */
internal class SpecialityListFlow(
    private val repository: AppointmentRepositoryImpl2,
    private val hospitalCode: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<SpesialisasiListResponse>>) =
        collector.emitApiCall(repository.errorHandler) {
            repository.appointmentSlotApi.getSpecialities(limit = SPECIALITY_LIMIT, hospitalCode = hospitalCode)
        }

    private companion object {
        /** All of a hospital's specialities fit in one page. */
        const val SPECIALITY_LIMIT = 100
    }
}
