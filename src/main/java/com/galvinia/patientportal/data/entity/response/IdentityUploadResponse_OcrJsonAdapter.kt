/*
 * Converts IdentityUploadResponse.Ocr to and from a JSON object holding "ocr_map" and "parse_nik",
 * delegating each value to the Moshi adapter for OcrMap or ParseNik. Keys may arrive in any order,
 * and unknown ones are skipped. A two-bit mask records which of the two keys were read. It chooses
 * between the plain constructor and a cached reflective one that lets Kotlin default the missing
 * parameter. toJson always writes both keys.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class IdentityUploadResponse_OcrJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityUploadResponse.Ocr>() {
    /**
     * Index 0 is "ocr_map" and index 1 is "parse_nik", matching the branches and bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ocr_map", "parse_nik")

    private val ocrMapAdapter: JsonAdapter<IdentityUploadResponse.OcrMap> =
        moshi.adapter(IdentityUploadResponse.OcrMap::class.java, emptySet(), "ocrMap")

    private val parseNikAdapter: JsonAdapter<IdentityUploadResponse.ParseNik> =
        moshi.adapter(IdentityUploadResponse.ParseNik::class.java, emptySet(), "parseNik")


    @Volatile
    private var constructorRef: Constructor<IdentityUploadResponse.Ocr>? = null

    override fun fromJson(reader: JsonReader): IdentityUploadResponse.Ocr {
        var ocrMap: IdentityUploadResponse.OcrMap? = null
        var parseNik: IdentityUploadResponse.ParseNik? = null
        var i: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              ocrMap = ocrMapAdapter.fromJson(reader)
              i = i and 0xfffffffe.toInt()
            }
            1 -> {
              parseNik = parseNikAdapter.fromJson(reader)
              // 0xfffffffd clears bit 1 for "parse_nik"; a repeated key overwrites the earlier
              // value and leaves the bit cleared.
              i = i and 0xfffffffd.toInt()
            }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          }
        }
        reader.endObject()
        // Equal to 0xfffffffc only when both keys appeared; a response with just "ocr_map" leaves
        // i at 0xfffffffe.
        if (i == 0xfffffffc.toInt()) {
          return IdentityUploadResponse.Ocr(
            ocrMap = ocrMap,
            parseNik = parseNik
        )
        }
        // Looked up once with the Int mask and marker after the two property types, then reused by
        // later calls.
        val constructorRef = this.constructorRef
                ?: IdentityUploadResponse.Ocr::class.java.getDeclaredConstructor(IdentityUploadResponse.OcrMap::class.java,
                IdentityUploadResponse.ParseNik::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructorRef.newInstance(
            ocrMap,
            parseNik,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityUploadResponse.Ocr?): Unit {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ocr_map")
        ocrMapAdapter.toJson(writer, value_.ocrMap)
        writer.name("parse_nik")
        parseNikAdapter.toJson(writer, value_.parseNik)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("IdentityUploadResponse.Ocr").append(')')
    }
}
