/*
 * Contract for account PINs, membership packages and purchases, and vouchers. Every method returns
 * a kotlinx Flow whose values are app.model.Result wrappers around its response type. Threading
 * and how many values a flow emits are left to implementations. Most inputs are request objects,
 * and the rest are plain slugs, ids or page numbers.
 */
package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.MembershipPurchase;
import com.galvinia.patientportal.data.entity.request.RequestAssigneeMember;
import com.galvinia.patientportal.data.entity.request.RequestCheckUseMembership;
import com.galvinia.patientportal.data.entity.request.RequestCreatePin;
import com.galvinia.patientportal.data.entity.request.RequestForgotPin;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestUseMembership;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.MembershipListResponse;
import com.galvinia.patientportal.data.entity.response.MembershipPackageDetailResponse;
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse;
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse;
import com.galvinia.patientportal.data.entity.response.MembershipPaymentSummaryResponse;
import com.galvinia.patientportal.data.entity.response.MembershipPurchaseResponse;
import com.galvinia.patientportal.data.entity.response.PatientListResponse;
import com.galvinia.patientportal.data.entity.response.PinAvailableResponse;
import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership;
import com.galvinia.patientportal.data.entity.response.ResponseCreatePin;
import com.galvinia.patientportal.data.entity.response.ResponseDetailVoucher;
import com.galvinia.patientportal.data.entity.response.ResponseForgotPin;
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList;
import com.galvinia.patientportal.data.entity.response.ResponseSubmitOTPForgotPIN;
import unnamed.ResponseSuccessAssignee;
import com.galvinia.patientportal.data.entity.response.ResponseUseMembership;
import com.galvinia.patientportal.data.entity.response.ResponseVoucher;
import kotlinx.coroutines.flow.Flow;

public interface AccountRepository {
    /**
     * createPin and updatePin share both request and response types, so only the method chosen
     * tells an implementation which operation is meant.
     */
    Flow<Result<ResponseCreatePin>> createPin(RequestCreatePin requestCreatePin);

    Flow<Result<ResponseCreatePin>> updatePin(RequestCreatePin requestCreatePin);

    /**
     * Takes the same RequestOTP type as PatientRepository's assignExistingPatient and
     * getPatientToken.
     */
    Flow<Result<ResponseSubmitOTPForgotPIN>> submitPinOtp(RequestOTP requestOTP);

    Flow<Result<ResponseForgotPin>> requestForgotPin(RequestForgotPin requestForgotPin);

    Flow<Result<MembershipListResponse>> getMembershipSummary();

    /**
     * getPaymentSummary and getPackageDetail are both keyed by a package slug string but return
     * different response types.
     */
    Flow<Result<MembershipPaymentSummaryResponse>> getPaymentSummary(String packageSlug);

    Flow<Result<MembershipPackageDetailResponse>> getPackageDetail(String packageSlug);

    Flow<Result<ResponseSuccessAssignee>> assignMember(RequestAssigneeMember requestAssigneeMember);

    /**
     * Boxed Integer parameters may be null here, unlike the primitive ints of getVoucherDetail.
     */
    Flow<Result<ResponseVoucher>> getVouchers(Integer page, Integer limit);

    /**
     * Two plain ints sit side by side, so passing voucherCode as voucherId compiles without
     * warning.
     */
    Flow<Result<ResponseDetailVoucher>> getVoucherDetail(int voucherId, int voucherCode);

    Flow<Result<ResponseUseMembership>> useMembership(RequestUseMembership requestUseMembership);

    Flow<Result<MembershipPurchaseResponse>> purchaseMembership(MembershipPurchase membershipPurchase);

    /**
     * Takes only a page number, with no limit argument, unlike getVouchers.
     */
    Flow<Result<ResponsePackageMembershipList>> getPackages(int page);

    /**
     * Takes a single string rather than an id, unlike getPackages.
     */
    Flow<Result<MembershipPaymentDetailResponse>> getMembershipPaymentDetail(String invoiceNo);

    /**
     * Takes no argument, as do getMembershipSummary and getPaymentMethods.
     */
    Flow<Result<PinAvailableResponse>> checkPinAvailable();

    Flow<Result<MembershipPaymentMethodResponse>> getPaymentMethods();

    /**
     * Has its own request and response types, separate from those of useMembership.
     */
    Flow<Result<ResponseCheckUseMembership>> checkMembershipUsage(RequestCheckUseMembership requestCheckUseMembership);

    /**
     * Returns PatientListResponse, the same type PatientRepository.getPatients returns, here for
     * one membership id.
     */
    Flow<Result<PatientListResponse>> getAvailableMembers(int membershipId);
}
