/*
 * Reads and writes IdentityUploadResponse.Data as a JSON object with "download_url", "ocr",
 * "ocr_key" and "text". The three string values share one String adapter, and "ocr" goes to the
 * Moshi adapter for IdentityUploadResponse.Ocr. fromJson tracks which keys appeared in a four-bit
 * mask and builds the result directly when all four did. Otherwise it goes through a cached
 * reflective constructor that fills in defaults. toJson writes all four keys in list order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class IdentityUploadResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityUploadResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("download_url", "ocr", "ocr_key",
            "text")

    /**
     * Shared by downloadUrl, ocrKey and text, so one lookup serves all three.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "downloadUrl")

    private val ocrAdapter: JsonAdapter<IdentityUploadResponse.Ocr> =
        moshi.adapter(IdentityUploadResponse.Ocr::class.java, emptySet(), "ocr")


    @Volatile
    private var constructorRef: Constructor<IdentityUploadResponse.Data>? = null

    override fun fromJson(reader: JsonReader): IdentityUploadResponse.Data {
        var downloadUrl: String? = null
        var ocr: IdentityUploadResponse.Ocr? = null
        var ocrKey: String? = null
        var text: String? = null
        // Bits 0 to 3 follow the option indices. A cleared bit means the key was read, so whatever
        // value it held is passed instead of the default.
        var i: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              downloadUrl = stringAdapter.fromJson(reader)
              i = i and 0xfffffffe.toInt()
            }
            1 -> {
              ocr = ocrAdapter.fromJson(reader)
              i = i and 0xfffffffd.toInt()
            }
            2 -> {
              ocrKey = stringAdapter.fromJson(reader)
              i = i and 0xfffffffb.toInt()
            }
            3 -> {
              text = stringAdapter.fromJson(reader)
              i = i and 0xfffffff7.toInt()
            }
          -1 -> {
            reader.skipName()
            // Keys outside the four names are skipped together with their values, so extra fields
            // do not stop parsing.
            reader.skipValue()
          }
          }
        }
        reader.endObject()
        // 0xfffffff0 has the low four bits cleared; if "text" is missing, i stays 0xfffffff8 and
        // the reflective path runs.
        if (i == 0xfffffff0.toInt()) {
          return IdentityUploadResponse.Data(
            downloadUrl = downloadUrl,
            ocr = ocr,
            ocrKey = ocrKey,
            text = text
        )
        }
        // Parameter types must match the property order, followed by the Int mask and the marker;
        // the first lookup is stored for later calls.
        val constructorRef = this.constructorRef
                ?: IdentityUploadResponse.Data::class.java.getDeclaredConstructor(String::class.java,
                IdentityUploadResponse.Ocr::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructorRef.newInstance(
            downloadUrl,
            ocr,
            ocrKey,
            text,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityUploadResponse.Data?): Unit {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name written here matches an options entry, so the output reads back into the same
        // properties.
        writer.name("download_url")
        stringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("ocr")
        ocrAdapter.toJson(writer, value_.ocr)
        writer.name("ocr_key")
        stringAdapter.toJson(writer, value_.ocrKey)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IdentityUploadResponse.Data").append(')')
    }
}
