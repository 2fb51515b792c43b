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

/**
 * Every membership, PIN and OTP method here has the same shape. It builds its body object from
 * this repository and the call arguments, wraps it with FlowKt.h, and moves upstream work onto the
 * dispatcher from dispatcherProvider.io() via flowOn.
 */
public final class MembershipPinRepositoryImpl implements AccountRepository {
    /**
     * OTP calls use the MedicalRecordApi kept in this field, and PIN calls use the VoucherApi kept
     * in pinApi.
     */
    private final MedicalRecordApi otpApi;
    private final VoucherApi pinApi;
    private final MembershipApi membershipApi;
    private final DispatcherProvider dispatcherProvider;
    private final ErrorHandler sessionStore;

    /**
     * The constructor takes its arguments in a different order from the field declarations. The
     * ErrorHandler argument is stored in sessionStore.
     */
    public MembershipPinRepositoryImpl(VoucherApi voucherApi, MembershipApi membershipApi, MedicalRecordApi medicalRecordApi, ErrorHandler errorHandler, DispatcherProvider dispatcherProvider) {
        this.pinApi = voucherApi;
        this.membershipApi = membershipApi;
        this.otpApi = medicalRecordApi;
        this.sessionStore = errorHandler;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * These static accessors let code outside this class read the private fields without making
     * the fields public. dispatcherProvider has no accessor, so only this class reads it.
     */
    public static final MedicalRecordApi access$getOtpApi$p(MembershipPinRepositoryImpl repository) {
        return repository.otpApi;
    }

    public static final VoucherApi access$getPinApi$p(MembershipPinRepositoryImpl repository) {
        return repository.pinApi;
    }

    public static final MembershipApi access$getMembershipApi$p(MembershipPinRepositoryImpl repository) {
        return repository.membershipApi;
    }

    public static final ErrorHandler access$getSessionStore$p(MembershipPinRepositoryImpl repository) {
        return repository.sessionStore;
    }

    @Override
    public final Flow getMembershipPlans(Integer page, Integer pageSize) {
        // flowOn changes only the upstream context, so the collector keeps its own dispatcher.
        // page and pageSize stay nullable Integers and are passed on unchanged, with no default
        // applied here.
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipPlans$1(this, page, pageSize, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipHistory(String patientId) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipHistory$1(this, patientId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow purchaseMembership(MembershipPurchase purchase) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$purchaseMembership$1(this, purchase, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipByCode(String code) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipByCode$1(this, code, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipByPhone(String phone) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipByPhone$1(this, phone, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipCategories() {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipCategories$1(this, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipSummary() {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipSummary$1(this, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow assignMember(RequestAssigneeMember requestAssigneeMember) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$assignMember$1(this, requestAssigneeMember, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow checkMembershipUsage(RequestCheckUseMembership membership) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$checkMembershipUsage$1(this, membership, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipStatus() {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipStatus$1(this, null)), this.dispatcherProvider.io());
    }

    /**
     * membershipId and patientId are primitive ints, so callers cannot pass null here, unlike the
     * page arguments of getMembershipPlans.
     */
    @Override
    public final Flow getMembershipUsage(int membershipId, int patientId) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipUsage$1(this, membershipId, patientId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow useMembership(RequestUseMembership membership) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$useMembership$1(this, membership, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipDetail(int membershipId) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipDetail$1(this, membershipId, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow requestForgotPin(RequestForgotPin request) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$requestForgotPin$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow createPin(RequestCreatePin requestCreatePin) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$createPin$1(this, requestCreatePin, null)), this.dispatcherProvider.io());
    }

    /**
     * updatePin takes the same RequestCreatePin type as createPin; only the body object differs.
     */
    @Override
    public final Flow updatePin(RequestCreatePin requestCreatePin) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$updatePin$1(this, requestCreatePin, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow requestOtp(RequestOTP request) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$requestOtp$1(this, request, null)), this.dispatcherProvider.io());
    }

    @Override
    public final Flow getMembershipById(int membershipId) {
        return FlowKt.flowOn(FlowKt.h(new MembershipPinRepositoryImpl$getMembershipById$1(this, membershipId, null)), this.dispatcherProvider.io());
    }
}
