/*
 * Implements the account contract for vouchers, membership packages, payments and PINs by
 * delegating each operation to a body object, singleton factory or static helper that is given
 * this repository. Because the fields are private, those bodies reach the three remote APIs and
 * the error handler through the public getters. Each result is passed through flowOn with
 * dispatcherProvider.io(), so the upstream network work runs on that dispatcher. Every field is
 * final and set once in the constructor, and no method keeps state between calls.
 */
package com.galvinia.patientportal.data.repository;

import app.model.DispatcherProvider;
import app.model.ErrorHandler;
import app.remote.api.MedicalRecordApi;
import app.remote.api.MembershipApi;
import app.remote.api.VoucherApi;
import com.galvinia.patientportal.data.entity.request.MembershipPurchase;
import com.galvinia.patientportal.data.entity.request.RequestAssigneeMember;
import com.galvinia.patientportal.data.entity.request.RequestCheckUseMembership;
import com.galvinia.patientportal.data.entity.request.RequestCreatePin;
import com.galvinia.patientportal.data.entity.request.RequestForgotPin;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestUseMembership;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MembershipPinRepositoryImpl implements AccountRepository {
    /**
     * OTP calls use the MedicalRecordApi kept in this field, and PIN calls use the VoucherApi kept
     * in voucherApi.
     */
    private final MedicalRecordApi medicalRecordApi;
    private final VoucherApi voucherApi;
    private final MembershipApi membershipApi;
    private final DispatcherProvider dispatcherProvider;
    private final ErrorHandler errorHandler;

    /**
     * The constructor takes its arguments in a different order from the field declarations. The
     * ErrorHandler argument is stored in errorHandler.
     */
    public MembershipPinRepositoryImpl(VoucherApi voucherApi, MembershipApi membershipApi, MedicalRecordApi medicalRecordApi, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider) {
        this.voucherApi = voucherApi;
        this.membershipApi = membershipApi;
        this.medicalRecordApi = medicalRecordApi;
        this.errorHandler = errorHandler;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final MedicalRecordApi getMedicalRecordApi() {
        return this.medicalRecordApi;
    }

    public final VoucherApi getVoucherApi() {
        return this.voucherApi;
    }

    public final MembershipApi getMembershipApi() {
        return this.membershipApi;
    }

    public final ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final Flow getVouchers(Integer page, Integer pageSize) {
        // page and pageSize are nullable Integers and are handed unchanged to the static helper,
        // which receives any null as is.
        return FlowKt.flowOn(VoucherListContinuationKt.voucherListFlow(this, page, pageSize), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipPaymentDetail(String invoiceNo) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new MembershipPaymentDetailFlow(this, invoiceNo).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow purchaseMembership(MembershipPurchase purchase) {
        // SubmitPurchaseMembership.invoke() returns a Flow built once per call, not once per
        // collection, and assignMember, useMembership, updatePin and submitPinOtp follow the same
        // pattern.
        return FlowKt.flowOn(new SubmitPurchaseMembership(this, purchase).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPackageDetail(String packageSlug) {
        // The helper gets the collector first, then this repository and the slug, and getPackages
        // uses the same shape with an int page.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> MembershipPackageDetailCollectorKt.collectMembershipPackageDetail(c, this, packageSlug, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPaymentSummary(String packageSlug) {
        return FlowKt.flowOn(MembershipPaymentSummaryContinuationKt.membershipPaymentSummaryFlow(this, packageSlug), this.dispatcherProvider.io());
    }

    @Override
    public final Flow checkPinAvailable() {
        // Takes no arguments, so the helper works from the repository alone.
        return FlowKt.flowOn(UserRepositoryCheckPinFlowKt.checkPinAvailable(this), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipSummary() {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new MembershipListContinuation(this).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow assignMember(RequestAssigneeMember requestAssigneeMember) {
        return FlowKt.flowOn(new AssignMemberFlow(this, requestAssigneeMember).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow checkMembershipUsage(RequestCheckUseMembership membership) {
        // This body exposes collect rather than invoke, but it is called the same way, with the
        // collector and continuation.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new CheckUseMembershipFlow(this, membership).collect(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPaymentMethods() {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new MembershipPaymentMethodFlow(this).invoke(c, k)), this.dispatcherProvider.io());
    }

    /**
     * voucherId and voucherCode are primitive ints, so callers cannot pass null here, unlike the
     * page arguments of getVouchers.
     */
    @Override
    public final Flow getVoucherDetail(int voucherId, int voucherCode) {
        // Both ids are passed in declaration order, voucherId then voucherCode, and swapping them
        // would still compile since both are int.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new VoucherDetailContinuation(this, voucherId, voucherCode).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow useMembership(RequestUseMembership membership) {
        // UseMembershipFlow, like UpdatePinFlow, gets only the repository in its constructor and
        // the request as a method argument.
        return FlowKt.flowOn(new UseMembershipFlow(this).useMembership(membership), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getAvailableMembers(int membershipId) {
        return FlowKt.flowOn(FlowKt.flow((c, k) -> new AvailableMemberListContinuation(this, membershipId).invoke(c, k)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow requestForgotPin(RequestForgotPin request) {
        // ForgotPinResultFlow and CreatePinResultFlow are used through a shared INSTANCE, so their
        // create methods get the repository and request on every call.
        return FlowKt.flowOn(ForgotPinResultFlow.INSTANCE.create(this, request), this.dispatcherProvider.io());
    }

    @Override
    public final Flow createPin(RequestCreatePin requestCreatePin) {
        return FlowKt.flowOn(CreatePinResultFlow.INSTANCE.create(this, requestCreatePin), this.dispatcherProvider.io());
    }

    @Override
    public final Flow updatePin(RequestCreatePin requestCreatePin) {
        // updatePin takes the same RequestCreatePin type as createPin but goes through a separate
        // UpdatePinFlow body.
        return FlowKt.flowOn(new UpdatePinFlow(this).updatePin(requestCreatePin), this.dispatcherProvider.io());
    }

    @Override
    public final Flow submitPinOtp(RequestOTP request) {
        return FlowKt.flowOn(new SubmitOtp(this, request).invoke(), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getPackages(int page) {
        // page is a primitive int here, so it cannot be null, unlike the Integer page of
        // getVouchers.
        return FlowKt.flowOn(FlowKt.flow((c, k) -> MembershipPackageCollectorKt.collectMembershipPackages(c, this, page, k)), this.dispatcherProvider.io());
    }
}
