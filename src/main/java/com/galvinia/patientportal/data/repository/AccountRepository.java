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
    Flow<Result<ResponseCreatePin>> createPin(RequestCreatePin requestCreatePin);

    Flow<Result<ResponseCreatePin>> updatePin(RequestCreatePin requestCreatePin);

    Flow<Result<ResponseSubmitOTPForgotPIN>> requestOtp(RequestOTP requestOTP);

    Flow<Result<ResponseForgotPin>> requestForgotPin(RequestForgotPin requestForgotPin);

    Flow<Result<MembershipListResponse>> getMembershipSummary();

    Flow<Result<MembershipPaymentSummaryResponse>> getMembershipByPhone(String phone);

    Flow<Result<MembershipPackageDetailResponse>> getMembershipByCode(String code);

    Flow<Result<ResponseSuccessAssignee>> assignMember(RequestAssigneeMember requestAssigneeMember);

    /**
     * Boxed Integer parameters may be null here, unlike the primitive ints of getMembershipUsage.
     */
    Flow<Result<ResponseVoucher>> getMembershipPlans(Integer first, Integer second);

    Flow<Result<ResponseDetailVoucher>> getMembershipUsage(int first, int second);

    Flow<Result<ResponseUseMembership>> useMembership(RequestUseMembership requestUseMembership);

    Flow<Result<MembershipPurchaseResponse>> purchaseMembership(MembershipPurchase membershipPurchase);

    /**
     * Membership ids are int here, while PatientRepository uses long ids.
     */
    Flow<Result<ResponsePackageMembershipList>> getMembershipById(int id);

    /**
     * Takes a single string rather than an id, unlike getMembershipById.
     */
    Flow<Result<MembershipPaymentDetailResponse>> getMembershipHistory(String value);

    Flow<Result<PinAvailableResponse>> getMembershipCategories();

    Flow<Result<MembershipPaymentMethodResponse>> getMembershipStatus();

    Flow<Result<ResponseCheckUseMembership>> checkMembershipUsage(RequestCheckUseMembership requestCheckUseMembership);

    Flow<Result<PatientListResponse>> getMembershipDetail(int id);
}
