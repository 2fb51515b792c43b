/*
 * Declares suspend Retrofit calls for the membership store under commerce/v1. They cover browsing
 * packages, reading a payment summary and payment methods, paying and reading the resulting
 * transaction. They also list memberships and their patients, and check, use or assign a
 * membership. The memberships path serves both a GET that lists and a POST that assigns, so the
 * HTTP method alone picks the action. Each call returns its parsed body and throws HttpException
 * on a non-2xx reply.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.MembershipPurchase
import com.galvinia.patientportal.data.entity.request.RequestAssigneeMember
import com.galvinia.patientportal.data.entity.request.RequestCheckUseMembership
import com.galvinia.patientportal.data.entity.request.RequestUseMembership
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.MembershipPackageDetailResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentDetailResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentMethodResponse
import com.galvinia.patientportal.data.entity.response.MembershipPaymentSummaryResponse
import com.galvinia.patientportal.data.entity.response.MembershipPurchaseResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import com.galvinia.patientportal.data.entity.response.ResponseUseMembership

import unnamed.ResponseSuccessAssignee

interface MembershipApi {

    @GET("commerce/v1/memberships/package/{package_slug}")
    suspend fun getPackageDetail(
        @Path("package_slug") packageSlug: String
    ): MembershipPackageDetailResponse

    @POST("commerce/v1/memberships/payment")
    suspend fun purchaseMembership(
        @Body purchaseBody: MembershipPurchase
    ): MembershipPurchaseResponse

    @GET("commerce/v1/memberships/payment/{packageSlug}")
    suspend fun getPaymentSummary(
        @Path("packageSlug") packageSlug: String
    ): MembershipPaymentSummaryResponse

    @GET("commerce/v1/payment-list")
    suspend fun getPaymentMethods(
        @Query("limit") limit: Int
    ): MembershipPaymentMethodResponse

    /**
     * membershipId is an Int written as its decimal string in the path. The reply reuses
     * PatientListResponse, the same type PatientApi.getPatients returns.
     */
    @GET("commerce/v1/memberships/patient/{membership_id}")
    suspend fun getPatientList(
        @Path("membership_id") membershipId: Int
    ): PatientListResponse

    @POST("commerce/v1/memberships/check-use")
    suspend fun checkUseMembership(
        @Body requestCheckUseMembership: RequestCheckUseMembership
    ): ResponseCheckUseMembership

    @POST("commerce/v1/memberships/use")
    suspend fun useMembership(
        @Body requestUseMembership: RequestUseMembership
    ): ResponseUseMembership

    @POST("commerce/v1/memberships")
    suspend fun assignMembership(
        @Body requestAssigneeMember: RequestAssigneeMember
    ): ResponseSuccessAssignee

    /**
     * Only page is sent. Unlike getPaymentMethods, this call has no limit query.
     */
    @GET("commerce/v1/memberships/package")
    suspend fun getPackageList(
        @Query("page") page: Int
    ): ResponsePackageMembershipList

    @GET("commerce/v1/memberships")
    suspend fun getMemberships(): MembershipListResponse

    @GET("commerce/v1/transaction/{invoiceNo}")
    suspend fun getPaymentDetail(
        @Path("invoiceNo") invoiceNumber: String
    ): MembershipPaymentDetailResponse

}
