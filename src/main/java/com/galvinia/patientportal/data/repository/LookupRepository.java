package com.galvinia.patientportal.data.repository;

import kotlinx.coroutines.flow.Flow;

/**
 * Both lookups are keyed by a String: getLookupList by name, getLookupDetail by code.
 */
public interface LookupRepository {
    Flow getLookupList(String name);

    Flow getLookupDetail(String code);
}
