/*
 * Moshi model of the JSON reply to an identity upload, decoded through adapters that Moshi codegen
 * generates for each class marked with @JsonClass(generateAdapter = true). The top-level object
 * holds a Data block (a download URL, an OCR result and text) and a Meta block, and Ocr in turn
 * nests OcrMap and ParseNik. Every property is nullable with a null default, so a key that is
 * absent or sent as JSON null decodes to null instead of failing. Callers must null-check each
 * level, as in data?.ocr?.ocrMap?.nama.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityUploadResponse(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "meta")
    val meta: Meta? = null
) {
    /**
     * ocr is a nested object, while ocrKey and text are plain strings. A JSON object arriving
     * where a string is expected raises JsonDataException, which fails the whole response rather
     * than just that field.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "download_url")
        val downloadUrl: String? = null,
        @Json(name = "ocr")
        val ocr: Ocr? = null,
        @Json(name = "ocr_key")
        val ocrKey: String? = null,
        @Json(name = "text")
        val text: String? = null
    )

    /**
     * Meta values stay raw strings, and timestamp is not parsed into a date here.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "version")
        val version: String? = null
    )

    /**
     * The two parts decode independently, so either may be null while the other is filled.
     */
    @JsonClass(generateAdapter = true)
    data class Ocr(
        @Json(name = "ocr_map")
        val ocrMap: OcrMap? = null,
        @Json(name = "parse_nik")
        val parseNik: ParseNik? = null
    )

    /**
     * Every field is a String, and Moshi reads a JSON number in such a field as its text, so
     * "kode_pos": 12345 becomes "12345". A boolean or object in one of these fields fails
     * decoding.
     */
    @JsonClass(generateAdapter = true)
    data class OcrMap(
        @Json(name = "agama")
        val agama: String? = null,
        @Json(name = "alamat")
        val alamat: String? = null,
        @Json(name = "berlaku_hingga")
        val berlakuHingga: String? = null,
        @Json(name = "city_code")
        val cityCode: String? = null,
        @Json(name = "golongan_darah")
        val golonganDarah: String? = null,
        @Json(name = "jenis_kelamin")
        val jenisKelamin: String? = null,
        @Json(name = "kabupaten_kota")
        val kabupatenKota: String? = null,
        @Json(name = "kecamatan")
        val kecamatan: String? = null,
        @Json(name = "kelurahan_desa")
        val kelurahanDesa: String? = null,
        @Json(name = "kewarganegaraan")
        val kewarganegaraan: String? = null,
        @Json(name = "kode_pos")
        val kodePos: String? = null,
        @Json(name = "marital_status")
        val maritalStatus: String? = null,
        @Json(name = "nama")
        val nama: String? = null,
        @Json(name = "nik")
        val nik: String? = null,
        @Json(name = "occupation")
        val occupation: String? = null,
        @Json(name = "pekerjaan")
        val pekerjaan: String? = null,
        @Json(name = "province_code")
        val provinceCode: String? = null,
        @Json(name = "provinsi")
        val provinsi: String? = null,
        @Json(name = "religion")
        val religion: String? = null,
        @Json(name = "rt_rw")
        val rtRw: String? = null,
        @Json(name = "status_perkawinan")
        val statusPerkawinan: String? = null,
        @Json(name = "sub_district_code")
        val subDistrictCode: String? = null,
        @Json(name = "tanggal_lahir")
        val tanggalLahir: String? = null,
        @Json(name = "tempat_lahir")
        val tempatLahir: String? = null,
        @Json(name = "village_code")
        val villageCode: String? = null
    )

    /**
     * Unlike OcrMap, this class mixes types. ageDay, ageMonth and ageYear must hold whole numbers,
     * so 3.5 throws JsonDataException, and isFemale and valid need true or false. age itself stays
     * a string.
     */
    @JsonClass(generateAdapter = true)
    data class ParseNik(
        @Json(name = "age")
        val age: String? = null,
        @Json(name = "age_day")
        val ageDay: Int? = null,
        @Json(name = "age_month")
        val ageMonth: Int? = null,
        @Json(name = "age_year")
        val ageYear: Int? = null,
        @Json(name = "born_date")
        val bornDate: String? = null,
        @Json(name = "city")
        val city: String? = null,
        @Json(name = "gender")
        val gender: String? = null,
        @Json(name = "is_female")
        val isFemale: Boolean? = null,
        @Json(name = "next_birthday")
        val nextBirthday: String? = null,
        @Json(name = "nik")
        val nik: String? = null,
        @Json(name = "postal_code")
        val postalCode: String? = null,
        @Json(name = "province")
        val province: String? = null,
        @Json(name = "subdistrict")
        val subdistrict: String? = null,
        @Json(name = "unique_code")
        val uniqueCode: String? = null,
        @Json(name = "valid")
        val valid: Boolean? = null,
        @Json(name = "zodiac")
        val zodiac: String? = null
    )
}
