/*
 * Describes the JSON body for submitting a new patient form, which Moshi serializes through
 * generated adapters. The top-level request nests a list of addresses and one guarantor. Both
 * nested types use AlamatResponse.AlamatData for their region fields, so those fields take
 * whatever shape that type's adapter produces. Callers build or mutate an instance and then hand
 * it to Moshi. Under Moshi's default settings, nullable fields left null are left out of the
 * output.
 */
package com.galvinia.patientportal.data.entity.request

import com.galvinia.patientportal.data.entity.response.AlamatResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPatientFormSubmitRequest(
    @Json(name = "address")
    var addresses: List<AddPatientAddress>? = null,
    @Json(name = "birthplace")
    var birthplace: String? = null,
    @Json(name = "blood_type")
    var bloodType: String? = null,
    @Json(name = "dob")
    var dob: String? = null,
    @Json(name = "education")
    var education: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "full_name")
    var fullName: String? = null,
    @Json(name = "guarantor")
    var guarantor: Guarantor = Guarantor(),
    @Json(name = "id_card_number")
    var idCardNumber: String? = null,
    @Json(name = "id_card_type")
    var idCardType: String? = null,
    @Json(name = "marital_status")
    var maritalStatus: String? = null,
    @Json(name = "nationality")
    var nationality: String? = null,
    @Json(name = "occupation")
    var occupation: String? = null,
    @Json(name = "ocr_key")
    var ocrKey: String? = null,
    @Json(name = "phone")
    var phone: String? = null,
    @Json(name = "religion")
    var religion: String? = null,
    @Json(name = "sex")
    var sex: String? = null,
    @Json(name = "telp")
    var telp: String? = null,
    val idCardImage: String? = null,
) {

    /**
     * Holds one entry of the address list. All its properties are val, so an entry can only change
     * through copy() or by replacing the list element.
     */
    @JsonClass(generateAdapter = true)
    data class AddPatientAddress(
        @Json(name = "address_line")
        val addressLine: String? = null,
        @Json(name = "address_type")
        val addressType: String? = null,
        @Json(name = "city")
        val city: AlamatResponse.AlamatData? = null,
        @Json(name = "province")
        val province: AlamatResponse.AlamatData? = null,
        @Json(name = "street")
        val street: String? = null,
        @Json(name = "sub_district")
        val subDistrict: AlamatResponse.AlamatData? = null,
        @Json(name = "village")
        val village: AlamatResponse.AlamatData? = null,
        @Json(name = "village_code")
        val villageCode: String? = null,
        @Json(name = "zip_code")
        val zipCode: String? = null,
    )

    /**
     * Address and ID-type fields are var, while name, ID number, phone and relation are val.
     * Changing the val ones needs copy() or a new instance assigned to the parent's var guarantor.
     */
    @JsonClass(generateAdapter = true)
    data class Guarantor(
        @Json(name = "address_line")
        var addressLine: String? = null,
        @Json(name = "city")
        var city: AlamatResponse.AlamatData? = null,
        @Json(name = "dob")
        var dob: String? = null,
        @Json(name = "full_name")
        val fullName: String? = null,
        @Json(name = "id_card_number")
        val idCardNumber: String? = null,
        @Json(name = "id_card_type")
        var idCardType: String? = null,
        @Json(name = "phone")
        val phone: String? = null,
        @Json(name = "province")
        var province: AlamatResponse.AlamatData? = null,
        @Json(name = "relation")
        val relation: String? = null,
        @Json(name = "street")
        var street: String? = null,
        @Json(name = "sub_district")
        var subDistrict: AlamatResponse.AlamatData? = null,
        @Json(name = "village")
        var village: AlamatResponse.AlamatData? = null,
        @Json(name = "village_code")
        var villageCode: String? = null,
    )
}
