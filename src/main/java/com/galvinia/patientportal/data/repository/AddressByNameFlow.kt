/*
 * Each collect runs the geocode request for the address on the IO dispatcher and emits one Success
 * or Failure through emitApiCall, with the repository's localDataSource building the failure.
 */
package com.galvinia.patientportal.data.repository

import app.model.Result
import com.galvinia.patientportal.data.entity.response.ResponseGeocode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Looks up the coordinates of an address (GET maps/geocode?address=). */
class AddressByNameFlow(
    private val repository: ProfileRepositoryImpl,
    private val address: String,
) : Flow<Result<ResponseGeocode>> {
    override suspend fun collect(collector: FlowCollector<Result<ResponseGeocode>>) =
        collector.emitApiCall(repository.localDataSource) { repository.geocodeApi.geocodeByAddress(address) }
}
