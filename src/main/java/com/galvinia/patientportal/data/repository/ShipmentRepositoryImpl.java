package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.TransactionApi;
import com.galvinia.patientportal.data.entity.request.RequestShipment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Constructor takes API, dispatchers, then local source, unlike the appointment and profile
 * repositories; keep argument order in sync with callers.
 */
public final class ShipmentRepositoryImpl implements ShipmentRepository {
    private final TransactionApi shipmentApi;
    private final DispatcherProvider dispatchers;
    private final ErrorHandler localDataSource;

    public ShipmentRepositoryImpl(TransactionApi api, DispatcherProvider dispatchers, ErrorHandler local) {
        this.shipmentApi = api;
        this.dispatchers = dispatchers;
        this.localDataSource = local;
    }

    /**
     * Static accessors let code outside this class reach the private local source and API.
     */
    public static final ErrorHandler getLocalDataSource(ShipmentRepositoryImpl repository) {
        return repository.localDataSource;
    }

    public static final TransactionApi getShipmentApi(ShipmentRepositoryImpl repository) {
        return repository.shipmentApi;
    }

    @Override
    public final Flow getShipments() {
        // Every method here builds a new block object per call, handing it this repository, its
        // arguments and a trailing null, then pairs it with dispatchers.io().
        return FlowKt.i(FlowKt.h(new GetPembayaranTypeListFlow(this, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getShipment(int id) {
        return FlowKt.i(FlowKt.h(new CheckBillingFlow(this, id, null)), this.dispatchers.io());
    }

    @Override
    public final Flow createShipment(int id, RequestShipment request) {
        return FlowKt.i(FlowKt.h(new UpdateRequestShipmentFlow(this, id, request, null)), this.dispatchers.io());
    }

    @Override
    public final Flow confirmShipment(int id) {
        return FlowKt.i(FlowKt.h(new SubmitTransactionFlow(this, id, null)), this.dispatchers.io());
    }

    @Override
    public final Flow getShipmentByCode(String trackingNumber) {
        return FlowKt.i(FlowKt.h(new GetShipmentByCodeFlow(this, trackingNumber, null)), this.dispatchers.io());
    }

    @Override
    public final Flow trackShipment(String orderCode, String covId) {
        return FlowKt.i(FlowKt.h(new TrackShipmentFlow(this, orderCode, covId, null)), this.dispatchers.io());
    }

    @Override
    public final Flow updateShipment(int id, RequestShipment request) {
        return FlowKt.i(FlowKt.h(new UpdateShipmentFlow(this, id, request, null)), this.dispatchers.io());
    }

    @Override
    public final Flow uploadShipmentDocument(int id, okhttp3.v_2.c_2 file) {
        return FlowKt.i(FlowKt.h(new UploadShipmentDocumentFlow(this, id, file, null)), this.dispatchers.io());
    }

    /**
     * Argument order here is flag then id, the reverse of the other id-taking methods.
     */
    @Override
    public final Flow toggleShipment(boolean isActive, int id) {
        return FlowKt.i(FlowKt.h(new TransactionsFetchFlow(this, isActive, id, null)), this.dispatchers.io());
    }

    @Override
    public final Flow updateShipmentStatus(int id, String status) {
        return FlowKt.i(FlowKt.h(new UpdatePaymentMethodFlow(this, id, status, null)), this.dispatchers.io());
    }

    @Override
    public final Flow deleteShipment(int id) {
        return FlowKt.i(FlowKt.h(new TransactionDetailFlow(this, id, null)), this.dispatchers.io());
    }
}
