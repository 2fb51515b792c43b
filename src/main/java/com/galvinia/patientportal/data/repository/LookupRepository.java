package com.galvinia.patientportal.data.repository;

import app.model.Result;
import com.galvinia.patientportal.data.entity.response.ResponseGeocode;
import kotlinx.coroutines.flow.Flow;

/**
 * Both lookups are keyed by a String: getLookupList by name, getLookupDetail by code.
 */
public interface LookupRepository {
    Flow<Result<ResponseGeocode>> getLookupList(String name);

    Flow<Result<ResponseGeocode>> getLookupDetail(String code);
}
