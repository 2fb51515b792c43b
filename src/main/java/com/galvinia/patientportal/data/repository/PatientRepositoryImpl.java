/*
 * Implements the patient contract by having each call create a body object, or call a static
 * helper, with this repository, so the work can use the patient API and error handler through the
 * getters. flowOn with dispatcherProvider.io() moves the upstream work onto that dispatcher. The
 * class holds only its three constructor fields and keeps no per-call state. getPatients and
 * getVillages call invoke() once per method call to get the block for FlowKt.flow, while the other
 * lambda-based methods build their body on each collection.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.PatientApi;
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient;
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PatientRepositoryImpl implements PatientRepository {
    private final PatientApi patientApi;
    private final DispatcherProvider dispatcherProvider;
    private final ErrorHandler errorHandler;

    public PatientRepositoryImpl(PatientApi patientApi, DispatcherProvider dispatcherProvider, ErrorHandler errorHandler) {
        this.patientApi = patientApi;
        this.dispatcherProvider = dispatcherProvider;
        // The ErrorHandler argument is stored in the field named errorHandler.
        this.errorHandler = errorHandler;
    }

    public final PatientApi getPatientApi() {
        return this.patientApi;
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final Flow getPatients() {
        // Uses the same eager invoke() pattern as getVillages.
        return FlowKt.flowOn(FlowKt.flow(new GetPatientsFlowCoroutine(this).invoke()), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getProvinces() {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new GetProvinsiFlow(this).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow uploadPatientDocument(okhttp3.MultipartBody.Part file, String type) {
        // The helper takes type before file, the reverse of this method's parameter order.
        return FlowKt.flowOn(PatientRepositoryImplKt.uploadIdentity(this, type, file), this.dispatcherProvider.io());
    }

    @Override
    public final Flow searchPatients(RequestSearchPatient request) {
        // SearchPatientFlow.invoke() returns a Flow built once per call, and getPatientToken's
        // RequestOtpFlow follows the same pattern.
        return FlowKt.flowOn(new SearchPatientFlow(this, request).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow deletePatient(String patientId) {
        return FlowKt.flowOn(DeletePatientContinuationKt.deletePatientFlow(this, patientId), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getSubDistricts(long cityId) {
        // cityId is a long, and getCities and getVillages likewise take long ids, while
        // deletePatient takes a String id.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> KecamatanFlowKt.emitKecamatan(c, this, cityId, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow assignExistingPatient(RequestOTP request) {
        // assignExistingPatient and getPatientToken take the same RequestOTP type; they differ only
        // in their body object.
        return FlowKt.flowOn(AssignPatientContinuationKt.assignPatientFlow(this, request), this.dispatcherProvider.io());
    }

    @Override
    public final Flow validatePatientOtp(RequestValidateOtp request) {
        // validateOtp and uploadIdentity both live in the same PatientRepositoryImplKt helper
        // holder.
        return FlowKt.flowOn(PatientRepositoryImplKt.validateOtp(this, request), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientToken(RequestOTP request) {
        return FlowKt.flowOn(new RequestOtpFlow(this, request).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow submitAddPatientForm(AddPatientFormSubmitRequest request) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> SubmitNewPatientFlowKt.submitNewPatientFlow(c, this, request, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getCities(long provinceId) {
        // Returns the helper's ready Flow, and deletePatient and assignExistingPatient use the
        // same static-helper pattern.
        return FlowKt.flowOn(GetCityContinuationKt.getCityFlow(this, provinceId), this.dispatcherProvider.io());
    }

    @Override
    public final Flow searchPatientByNik(RequestSearchPatient request) {
        // searchPatientByNik takes the same RequestSearchPatient type as searchPatients.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new SearchPatientByDobFlow(this, request).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPatientEnums() {
        // Takes no arguments, and the helper gets the collector, this repository and the
        // continuation.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> EnumLengkapiDataFlowKt.emitEnumLengkapiData(c, this, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getVillages(long subDistrictId) {
        // invoke() runs here once per getVillages call, producing the block that FlowKt.flow runs
        // on each collection.
        return FlowKt.flowOn(FlowKt.flow(new GetKelurahanFlowCoroutine(this, subDistrictId).invoke()), this.dispatcherProvider.io());
    }
}
