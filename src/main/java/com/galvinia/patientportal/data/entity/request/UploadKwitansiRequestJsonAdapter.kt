/*
 * Reads and writes UploadKwitansiRequest as a JSON object keyed by receipt_image, delegating the
 * File value to an adapter from the given Moshi. The reader ignores unknown keys and tracks
 * presence in a bit mask. A cached reflective constructor then handles the case where the key was
 * missing.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.File
import java.lang.reflect.Constructor

class UploadKwitansiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadKwitansiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receipt_image")

  private val receiptImageAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(),
      "receiptImage")

  @Volatile
  private var constructorRef: Constructor<UploadKwitansiRequest>? = null

  override fun fromJson(reader: JsonReader): UploadKwitansiRequest? {
    var receiptImage: File? = null
    // Bit 0 set means receipt_image was not seen, so the constructor should use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          receiptImage = receiptImageAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null or a repeated key; a repeated key
          // keeps its last value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} leaves mask0 at -1, not 0xfffffffe, so the default-arguments
    // constructor runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UploadKwitansiRequest(receiptImage)
    } else {
      val constructorRef = this.constructorRef ?:
          UploadKwitansiRequest::class.java.getDeclaredConstructor(File::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the constructor's shape: the field value, then the mask, then null for
      // the marker parameter.
      constructorRef.newInstance(receiptImage, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadKwitansiRequest?) {
    if (value_ == null) {
      // A null request is refused rather than written as JSON null; callers need the nullSafe()
      // wrapper for that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipt_image")
    receiptImageAdapter.toJson(writer, value_.receiptImage)
    writer.endObject()
  }

  /**
   * The capacity of 43 fits "GeneratedJsonAdapter(UploadKwitansiRequest)" exactly.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UploadKwitansiRequest").append(')') }
}
