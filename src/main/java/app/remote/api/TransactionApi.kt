package app.remote.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.request.RequestShipment
import com.galvinia.patientportal.data.entity.request.UpdatePaymentMethodRequest
import com.galvinia.patientportal.data.entity.response.CaraBayarListResponse
import com.galvinia.patientportal.data.entity.response.PembayaranTypeResponse
import com.galvinia.patientportal.data.entity.response.ResponseCheckBilling
import com.galvinia.patientportal.data.entity.response.ResponseDownloadBillingPerformance
import com.galvinia.patientportal.data.entity.response.ResponseTransaction
import com.galvinia.patientportal.data.entity.response.SubmitTransactionResponse
import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse

import okhttp3.MultipartBody

import unnamed.ResponseDetailTransaction

/**
 * Hospital bills (transactions), their payment method, delivery and receipt. Built on the app
 * Retrofit (`DataTagInjection.RETROFIT_APP`, base URL `BASE_URL_APP`) by DataModule.
 *
 * The interface was absent from the tree: the methods, their arguments and result types come from
 * the callers (the transaction flows of data/repository and ShipmentRepository). No path existed
 * anywhere, so these plain REST paths were chosen, in the style of the other APIs:
 *
 * - GET  `transactions?is_paid=&page=`                         list of bills, paid or unpaid
 * - GET  `transactions/{transactionId}`                        one bill
 * - GET  `transactions/payment-methods`                        payment method types
 * - PUT  `transactions/{transactionId}/payment-method`         body `{payment_method_code}`
 * - POST `transactions/{transactionId}/submit`                 submits the bill for payment
 * - GET  `transactions/billing/{transactionId}`                is the bill ready yet (the id last: meta.url)
 * - PUT  `transactions/{transactionId}/shipment`               body RequestShipment (delivery)
 * - GET  `transactions/payment-guides?payment_method_code=&status=`  how to pay, per method
 * - GET  `transactions/billing-performance/{billingKey}`       download URL of the bill file
 * - POST `transactions/{transactionId}/receipt`                multipart part `receipt_image`
 */
interface TransactionApi {

    @GET("transactions")
    suspend fun getTransactions(
        @Query("is_paid") isPaid: Boolean,
        @Query("page") page: Int
    ): ResponseTransaction

    @GET("transactions/{transactionId}")
    suspend fun getTransactionDetail(
        @Path("transactionId") transactionId: Int
    ): ResponseDetailTransaction

    @GET("transactions/payment-methods")
    suspend fun getPembayaranTypeList(): PembayaranTypeResponse

    /**
     * Only the status code matters to the caller, so the body is not read.
     */
    @PUT("transactions/{transactionId}/payment-method")
    suspend fun updatePaymentMethod(
        @Path("transactionId") transactionId: Int,
        @Body request: UpdatePaymentMethodRequest
    ): Response<Unit>

    @POST("transactions/{transactionId}/submit")
    suspend fun submitTransaction(
        @Path("transactionId") transactionId: Int
    ): SubmitTransactionResponse

    @GET("transactions/billing/{transactionId}")
    suspend fun checkBilling(
        @Path("transactionId") transactionId: Int
    ): ResponseCheckBilling

    /**
     * The caller checks `code() == 200`.
     */
    @PUT("transactions/{transactionId}/shipment")
    suspend fun updateShipment(
        @Path("transactionId") transactionId: Int,
        @Body shipment: RequestShipment
    ): Response<Unit>

    /**
     * A null payment method code is left out of the query.
     */
    @GET("transactions/payment-guides")
    suspend fun getPaymentGuides(
        @Query("payment_method_code") paymentMethodCode: String?,
        @Query("status") status: String
    ): CaraBayarListResponse

    @GET("transactions/billing-performance/{billingKey}")
    suspend fun getBillingPerformance(
        @Path("billingKey") billingKey: String
    ): ResponseDownloadBillingPerformance

    /**
     * The part is built by the caller as form field `receipt_image` (the photo of the receipt).
     */
    @Multipart
    @POST("transactions/{transactionId}/receipt")
    suspend fun uploadReceipt(
        @Path("transactionId") transactionId: Int,
        @Part receipt: MultipartBody.Part
    ): UploadKwitansiSuccessResponse

}
