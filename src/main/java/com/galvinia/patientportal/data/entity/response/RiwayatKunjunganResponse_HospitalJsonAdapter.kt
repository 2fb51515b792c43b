/*
 * Converts between RiwayatKunjunganResponse.Hospital and a JSON object with "hospital_id" and
 * "hospital_name". Separate adapters handle the integer and the string value. fromJson records the
 * keys it saw in a two-bit mask and uses the plain constructor only when both keys appeared;
 * otherwise it uses a cached default-argument constructor.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [RiwayatKunjunganResponse.Hospital].
 */
class RiwayatKunjunganResponse_HospitalJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiwayatKunjunganResponse.Hospital>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("hospital_id", "hospital_name")

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, which matches the
     * nullable Int? value this adapter reads and writes.
     */
    private val hospitalIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "hospitalId")

    private val hospitalNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hospitalName")

    @Volatile
    private var constructorRef:
            Constructor<RiwayatKunjunganResponse.Hospital>? = null

    override fun fromJson(reader: JsonReader): RiwayatKunjunganResponse.Hospital {
        reader.beginObject()

        var hospitalId: Int? = null
        var hospitalName: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        // Keys may arrive in any order, and unknown keys are skipped whole.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hospitalId = hospitalIdAdapter.fromJson(reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    hospitalName = hospitalNameAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }
            }
        }
        reader.endObject()

        val result: RiwayatKunjunganResponse.Hospital
        // -4 is -1 with bits 0 and 1 cleared. A body holding only "hospital_id" leaves the mask at
        // -2, so hospitalName takes its default; a body holding only "hospital_name" gives -3.
        if (mask == -4) {
            result = RiwayatKunjunganResponse.Hospital(hospitalId, hospitalName)
        } else {
            // The first parameter is looked up as Integer, to match the boxed nullable Int.
            // Integer.TYPE, the primitive int, is used only for the mask slot.
            val ctor = constructorRef
                ?: RiwayatKunjunganResponse.Hospital::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            result = ctor.newInstance(hospitalId, hospitalName, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RiwayatKunjunganResponse.Hospital?) {
        // Null input throws here; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hospital_id")
        hospitalIdAdapter.toJson(writer, value_.hospitalId)
        writer.name("hospital_name")
        hospitalNameAdapter.toJson(writer, value_.hospitalName)
        writer.endObject()
    }

    /**
     * 55 is 21 prefix characters, 33 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("RiwayatKunjunganResponse.Hospital").append(')')
    }
}
