package com.galvinia.patientportal.data.repository;

import app.model.Result;
import com.galvinia.patientportal.data.entity.response.ResponseGeocode;
import kotlinx.coroutines.flow.Flow;

/**
 * Both lookups are keyed by a String: geocodeByLatLng by latlng, geocodeByAddress by address.
 */
public interface LookupRepository {
    Flow<Result<ResponseGeocode>> geocodeByLatLng(String latlng);

    Flow<Result<ResponseGeocode>> geocodeByAddress(String address);
}
