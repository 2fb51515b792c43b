/*
 * Implements LookupRepository's two geocoding lookups, one by a lat-lng string and one by an
 * address string, each as a helper flow over this repository run on the dispatcher from
 * dispatchers.io() through flowOn.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.GeocodeApi;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileRepositoryImpl implements LookupRepository {
    private final ErrorHandler localDataSource;
    /**
     * Helpers get this repository, not the API, so they reach it through getGeocodeApi.
     */
    private final GeocodeApi geocodeApi;
    private final DispatcherProvider dispatchers;

    public ProfileRepositoryImpl(ErrorHandler local, GeocodeApi api, DispatcherProvider dispatchers) {
        this.localDataSource = local;
        this.geocodeApi = api;
        this.dispatchers = dispatchers;
    }

    public final GeocodeApi getGeocodeApi() {
        return this.geocodeApi;
    }

    public final ErrorHandler getLocalDataSource() {
        return this.localDataSource;
    }

    @Override
    public final Flow geocodeByLatLng(String latlng) {
        // Each call builds a new block object for the given latlng and passes it with
        // dispatchers.io() to FlowKt.
        return FlowKt.flowOn(new AddressByCoordinateFlow(this, latlng), this.dispatchers.io());
    }

    @Override
    public final Flow geocodeByAddress(String address) {
        // The address string is passed to AddressByNameFlow unchanged, with no trimming or
        // encoding here.
        return FlowKt.flowOn(new AddressByNameFlow(this, address), this.dispatchers.io());
    }
}
