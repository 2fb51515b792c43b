/*
 * Declares suspend Retrofit calls to page through vouchers and to read one voucher by id and code.
 */
package app.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.response.ResponseDetailVoucher
import com.galvinia.patientportal.data.entity.response.ResponseVoucher

interface VoucherApi {

    @GET("list-voucher")
    suspend fun listVouchers(
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): ResponseVoucher

    /**
     * Both arguments are Ints written as decimal path segments, id first and then code.
     */
    @GET("detail-voucher/{voucherId}/{voucherCode}")
    suspend fun getVoucherDetail(
        @Path("voucherId") voucherId: Int,
        @Path("voucherCode") voucherCode: Int
    ): ResponseDetailVoucher

}
