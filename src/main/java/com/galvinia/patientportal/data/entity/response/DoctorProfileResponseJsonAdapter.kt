/*
 * Reads a JSON object into a DoctorProfileResponse and writes one back out, keeping only the
 * "data" key and skipping any other. If "data" appears, its value is read by Moshi's adapter for
 * DoctorListBookingResponse.DoctorData and the mask bit is cleared. A missing key leaves the bit
 * set, so a cached reflected constructor applies the declared default.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DoctorProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DoctorProfileResponse>() {

    /**
     * With a single name, selectName returns 0 for "data" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<DoctorListBookingResponse.DoctorData?> = moshi.adapter(
        DoctorListBookingResponse.DoctorData::class.java,
        emptySet(),
        "profileData"
    )

    @Volatile
    private var constructorRef: Constructor<DoctorProfileResponse>? = null

    override fun fromJson(reader: JsonReader): DoctorProfileResponse {
        reader.beginObject()
        var mask = -1
        var data: DoctorListBookingResponse.DoctorData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Set bits mark fields missing from the JSON; the synthetic constructor fills in their defaults.
        if (mask == -2) {
            // -1 with bit 1 cleared is -2, so this runs only when "data" was present, even if its
            // value was null.
            return DoctorProfileResponse(data)
        } else {
            val localConstructor: Constructor<DoctorProfileResponse> = this.constructorRef
                ?: DoctorProfileResponse::class.java.getDeclaredConstructor(
                    DoctorListBookingResponse.DoctorData::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The mask here is -1, so the synthetic constructor ignores the null passed in and
            // uses the default for profileData.
            return localConstructor.newInstance(data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DoctorProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Always writes the "data" key, even when profileData is null, leaving the null handling
        // to dataAdapter.
        dataAdapter.toJson(writer, value.profileData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DoctorProfileResponse)"
}
