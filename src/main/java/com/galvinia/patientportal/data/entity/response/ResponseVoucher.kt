/*
 * Models a paged voucher list response: a data array of Voucher entries and a meta block holding
 * timestamp, url, version and a Pagination object. @Json maps each snake_case key to a property.
 * Every property is nullable and has no default, so a missing key decodes to null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation has Moshi use ResponseVoucherJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class ResponseVoucher(

    @Json(name = "data")
    val voucher: List<Voucher?>?,

    @Json(name = "meta")
    val meta: Meta?
) {
  @JsonClass(generateAdapter = true)
  data class Voucher(

      @Json(name = "description")
      val description: String?,

      @Json(name = "id")
      val id: String?,

      @Json(name = "id_voucher_code")
      val idVoucherCode: String?,

      @Json(name = "image")
      val image: String?,

      @Json(name = "title")
      val title: String?,

      @Json(name = "tnc")
      val tnc: List<String>?,

      @Json(name = "type")
      val type: String?,

      @Json(name = "voucer_code")
      val voucerCode: String?
  )

  @JsonClass(generateAdapter = true)
  data class Meta(

      @Json(name = "pagination")
      val pagination: Pagination?,

      @Json(name = "timestamp")
      val timestamp: String?,

      @Json(name = "url")
      val url: String?,

      @Json(name = "version")
      val version: String?
  ) {
    /**
     * Page numbers and counts are Int?, so a missing or null value decodes to null rather than
     * zero.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(

        @Json(name = "current_page")
        val currentPage: Int?,

        @Json(name = "first_page")
        val firstPage: Int?,

        @Json(name = "first_page_url")
        val firstPageUrl: String?,

        @Json(name = "last_page")
        val lastPage: Int?,

        @Json(name = "last_page_url")
        val lastPageUrl: String?,

        @Json(name = "next_page_url")
        val nextPageUrl: String?,

        @Json(name = "per_page")
        val perPage: Int?,

        @Json(name = "previous_page_url")
        val previousPageUrl: String?,

        @Json(name = "total")
        val total: Int?
    )
  }
}
