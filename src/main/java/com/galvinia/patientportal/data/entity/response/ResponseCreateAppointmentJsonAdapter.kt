/*
 * Converts JSON objects to and from ResponseCreateAppointment with Moshi, delegating the nested
 * data and meta objects to adapters obtained from the Moshi instance. fromJson reads the two keys
 * in any order, skips unknown ones, and tracks which keys appeared in an int mask. With both
 * present it calls the primary constructor; otherwise it calls the default-argument constructor
 * found by reflection, cached in a volatile field. toJson writes data then meta, each through its
 * nested adapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment.Data
import com.galvinia.patientportal.data.entity.response.ResponseCreateAppointment.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ResponseCreateAppointmentJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCreateAppointment>() {
    /**
     * Index 0 is data and index 1 is meta; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
            emptySet(), "data")

    private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
            "meta")

    @Volatile
    private var constructorRef: Constructor<ResponseCreateAppointment>? = null
    override fun fromJson(reader: JsonReader): ResponseCreateAppointment {
        var data: Data? = null
        var meta: Meta? = null
        // Bit 0 tracks data and bit 1 tracks meta; a cleared bit means the key was read, even as
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so only a payload with both keys reaches
        // this branch; e.g. only data present leaves mask 0xfffffffd.
        return if (mask == 0xfffffffc.toInt()) {
            ResponseCreateAppointment(
                    data = data,
                    meta = meta
            )
        } else {
            val localConstructor: Constructor<ResponseCreateAppointment> =
                    this.constructorRef ?:
                    ResponseCreateAppointment::class.java.getDeclaredConstructor(Data::class.java,
                    Meta::class.java, Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                            this.constructorRef = it
            }
            // The set bits in mask make the constructor use the default for each missing key, and
            // the final null fills the marker parameter.
            localConstructor.newInstance(
                    data,
                    meta,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseCreateAppointment?) {
        // A null root value throws; wrap with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null data or meta is passed on to the nested adapter as is.
        dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the label this builds.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseCreateAppointment").append(')')
    }
}
