package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.MembershipPurchase;
import com.galvinia.patientportal.data.entity.request.RequestAssigneeMember;
import com.galvinia.patientportal.data.entity.request.RequestCheckUseMembership;
import com.galvinia.patientportal.data.entity.request.RequestCreatePin;
import com.galvinia.patientportal.data.entity.request.RequestForgotPin;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestUseMembership;
import kotlinx.coroutines.flow.Flow;

public interface AccountRepository {
    Flow createPin(RequestCreatePin requestCreatePin);

    Flow updatePin(RequestCreatePin requestCreatePin);

    Flow requestOtp(RequestOTP requestOTP);

    Flow requestForgotPin(RequestForgotPin requestForgotPin);

    Flow getMembershipSummary();

    Flow getMembershipByPhone(String phone);

    Flow getMembershipByCode(String code);

    Flow assignMember(RequestAssigneeMember requestAssigneeMember);

    /**
     * Boxed Integer parameters may be null here, unlike the primitive ints of getMembershipUsage.
     */
    Flow getMembershipPlans(Integer first, Integer second);

    Flow getMembershipUsage(int first, int second);

    Flow useMembership(RequestUseMembership requestUseMembership);

    Flow purchaseMembership(MembershipPurchase membershipPurchase);

    /**
     * Membership ids are int here, while PatientRepository uses long ids.
     */
    Flow getMembershipById(int id);

    /**
     * Takes a single string rather than an id, unlike getMembershipById.
     */
    Flow getMembershipHistory(String value);

    Flow getMembershipCategories();

    Flow getMembershipStatus();

    Flow checkMembershipUsage(RequestCheckUseMembership requestCheckUseMembership);

    Flow getMembershipDetail(int id);
}
