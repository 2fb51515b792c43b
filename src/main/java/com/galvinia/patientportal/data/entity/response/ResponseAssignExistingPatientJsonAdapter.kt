/*
 * Converts between JSON and ResponseAssignExistingPatient, reading only the "data" and "meta" keys
 * and skipping all others. Each nested record goes through its own adapter, obtained from Moshi at
 * construction. While reading, a bit mask records which keys appeared. If both appeared, the
 * primary constructor is called; otherwise a reflected default-argument constructor is looked up
 * once, cached and called, so absent keys get their declared defaults.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ResponseAssignExistingPatientJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAssignExistingPatient>() {

    /**
     * Index order matters: selectName returns 0 for "data" and 1 for "meta", which matches the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<ResponseAssignExistingPatient.Data?> = moshi.adapter(
        ResponseAssignExistingPatient.Data::class.java,
        emptySet(),
        "data")

    private val metaAdapter: JsonAdapter<ResponseAssignExistingPatient.Meta?> = moshi.adapter(
        ResponseAssignExistingPatient.Meta::class.java,
        emptySet(),
        "meta")

    /**
     * Filled lazily on first use; concurrent first reads may each look it up, and any of them
     * finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseAssignExistingPatient>? = null

    override fun toString(): String = buildString(51) {


        append("GeneratedJsonAdapter(").append("ResponseAssignExistingPatient").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseAssignExistingPatient {
        // All bits start set; bit 0 is cleared once "data" is read and bit 1 once "meta" is read.
        // A repeated key overwrites the earlier value.
        var mask0 = -1
        var data: ResponseAssignExistingPatient.Data? = null
        var meta: ResponseAssignExistingPatient.Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, with only "data" present the mask ends as 0xfffffffe, so bit 1 stays set
        // and the default constructor gives meta its default null; the trailing null argument is
        // the constructor marker.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ResponseAssignExistingPatient(
                data = data,
                meta = meta
            )
        } else {
            val localConstructor: Constructor<ResponseAssignExistingPatient> =
                this.constructorRef ?:
                    ResponseAssignExistingPatient::class.java.getDeclaredConstructor(ResponseAssignExistingPatient.Data::class.java, ResponseAssignExistingPatient.Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                data,
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseAssignExistingPatient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both names are always written, data first, even when a property is null.
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
