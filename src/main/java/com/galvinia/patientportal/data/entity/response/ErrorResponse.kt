/*
 * Models an error body as Moshi-mapped data classes, with Error and Meta nested inside
 * ErrorResponse. Every ErrorResponse property defaults to null, as do detail, meta and stack in
 * Error. title and message in Error, and errorClass in Meta, have no default and must always be
 * passed, though each accepts null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
        @Json(name = "errors")
        val errors: List<Error>? = null,
        @Json(name = "error")
        val error: String? = null,
        @Json(name = "error_description")
        val errorDescription: String? = null,
        @Json(name = "message")
        val errorMessage: String? = null,
        @Json(name = "code")
        val code: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Error(
            @Json(name = "detail")
            val detail: String? = null,
            @Json(name = "meta")
            val meta: Meta? = null,
            @Json(name = "stack")
            val stack: List<String>? = null,
            @Json(name = "title")
            val title: String?,
            @Json(name = "message")
            val message: String?) {
        @JsonClass(generateAdapter = true)
        data class Meta(
                @Json(name = "errorClass")
                val errorClass: String?
        )
    }
}
