/*
 * Implements ShipmentRepository for payment types and guides, billing, shipments, transactions and
 * payment methods. It hands this repository and the arguments to one helper per operation and
 * applies flowOn with the dispatcher from dispatchers.io(). getPaymentTypes, createShipment and
 * updateShipment obtain their flow when called. Every other method wraps its helper in flow { },
 * so it is built or called again on each collection.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.TransactionApi;
import com.galvinia.patientportal.data.entity.request.RequestShipment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ShipmentRepositoryImpl implements ShipmentRepository {
    private final TransactionApi shipmentApi;
    private final DispatcherProvider dispatchers;
    private final ErrorHandler localDataSource;

    /**
     * Parameter order matches ReminderRepositoryImpl: API, dispatchers, then error handler.
     */
    public ShipmentRepositoryImpl(TransactionApi api, DispatcherProvider dispatchers, ErrorHandler local) {
        this.shipmentApi = api;
        this.dispatchers = dispatchers;
        this.localDataSource = local;
    }

    public final ErrorHandler getLocalDataSource() {
        return this.localDataSource;
    }

    public final TransactionApi getShipmentApi() {
        return this.shipmentApi;
    }

    @Override
    public final Flow getPaymentTypes() {
        return FlowKt.flowOn(GetPembayaranTypeListFlowKt.getPembayaranTypeListFlow(this), this.dispatchers.io());
    }

    @Override
    public final Flow checkBilling(int transactionId) {
        // Re-collecting the returned flow builds a new CheckBillingFlow and runs emitCheckBilling
        // again with the same transactionId.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new CheckBillingFlow(this, transactionId).emitCheckBilling(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow createShipment(int id, RequestShipment request) {
        // createShipment builds the same UpdateRequestShipmentFlow from the same arguments as
        // updateShipment, so a change to that helper alters both.
        return FlowKt.flowOn(new UpdateRequestShipmentFlow(this, id, request).flow(), this.dispatchers.io());
    }

    @Override
    public final Flow submitTransaction(int transactionId) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> SubmitTransactionFlowKt.emitSubmitTransaction(c, this, transactionId, k)), this.dispatchers.io());
    }

    @Override
    public final Flow getBillingPerformance(String billingKey) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new GetShipmentByCodeFlow(this, billingKey).invoke(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow getPaymentGuides(String paymentMethodCode, String status) {
        // paymentMethodCode and status are both strings, so their order must match
        // TrackShipmentFlow's constructor; a swap compiles.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new TrackShipmentFlow(this, paymentMethodCode, status).invoke(c, k)), this.dispatchers.io());
    }

    @Override
    public final Flow updateShipment(int id, RequestShipment request) {
        return FlowKt.flowOn(new UpdateRequestShipmentFlow(this, id, request).flow(), this.dispatchers.io());
    }

    @Override
    public final Flow uploadShipmentDocument(int id, okhttp3.MultipartBody.Part file) {
        // The lambda captures the one MultipartBody.Part, so every collection hands that same
        // object to a new UploadShipmentDocumentFlow.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new UploadShipmentDocumentFlow(this, id, file).invoke(c, k)), this.dispatchers.io());
    }

    /**
     * Argument order here is flag then page, the reverse of the other id-taking methods.
     */
    @Override
    public final Flow getTransactions(boolean isPaid, int page) {
        // isPaid and page reach emitTransactions in the same order they arrive here.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> TransactionsFetchFlowKt.emitTransactions(c, this, isPaid, page, k)), this.dispatchers.io());
    }

    @Override
    public final Flow updatePaymentMethod(int transactionId, String paymentMethodCode) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> UpdatePaymentMethodFlowKt.emitPaymentMethodUpdate(c, this, transactionId, paymentMethodCode, k)), this.dispatchers.io());
    }

    @Override
    public final Flow getTransactionDetail(int transactionId) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new TransactionDetailFlow(this, transactionId).invoke(c, k)), this.dispatchers.io());
    }
}
