/*
 * Converts UploadIdentityRequest to and from a JSON object with the single key identity_image,
 * whose value is read and written by a File adapter taken from the given Moshi. fromJson records
 * in a bit mask whether the key appeared, and the mask decides whether to call the constructor
 * directly or through Kotlin's default-arguments constructor; toJson always writes the key.
 */
package com.galvinia.patientportal.data.entity.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.File
import java.lang.reflect.Constructor

class UploadIdentityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadIdentityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identity_image")

  private val identityImageAdapter: JsonAdapter<File?> = moshi.adapter(File::class.java, emptySet(),
      "identityImage")

  @Volatile
  private var constructorRef: Constructor<UploadIdentityRequest>? = null

  override fun fromJson(reader: JsonReader): UploadIdentityRequest? {
    var identityImage: File? = null
    // Every bit starts set, meaning "use the default". Reading identity_image clears bit 0, giving
    // 0xfffffffe, even when the JSON value is null.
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
          identityImage = identityImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when identity_image was present. If it was absent, mask0 stays -1, bit 0 stays
    // set, and the reflective path lets identityImage take its declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UploadIdentityRequest(identityImage)
    } else {
      // The reflective lookup is cached in the volatile field, so it normally runs once per
      // adapter. Two first calls racing each other may both look it up.
      val constructorRef = this.constructorRef ?:
          UploadIdentityRequest::class.java.getDeclaredConstructor(File::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      constructorRef.newInstance(identityImage, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadIdentityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity_image")
    identityImageAdapter.toJson(writer, value_.identityImage)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result: 21 characters for the prefix, 21 for the class name, and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UploadIdentityRequest").append(')') }
}
