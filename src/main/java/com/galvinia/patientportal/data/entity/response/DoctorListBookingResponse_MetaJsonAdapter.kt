/*
 * Adapts DoctorListBookingResponse.Meta, an object whose only known key is "pagination", and hands
 * that value to the Pagination adapter from Moshi. fromJson uses one mask bit to tell whether
 * "pagination" appeared, then picks either the direct constructor or the one that fills in
 * defaults. toJson writes the single key.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoctorListBookingResponse_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoctorListBookingResponse.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination")

  private val paginationAdapter: JsonAdapter<DoctorListBookingResponse.Pagination> =
      moshi.adapter(DoctorListBookingResponse.Pagination::class.java, emptySet(), "pagination")

  @Volatile
  private var constructorRef: Constructor<DoctorListBookingResponse.Meta>? = null

  override fun fromJson(reader: JsonReader): DoctorListBookingResponse.Meta? {
    var pagination: DoctorListBookingResponse.Pagination? = null
    // Bit 0 stands for "pagination": reading it turns -1 into -2, and other keys are skipped
    // without touching the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pagination = paginationAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent the mask stays -1, and the reflective constructor applies Meta's
    // default for pagination.
    return if (mask0 == -2) {
      DoctorListBookingResponse.Meta(
        pagination = pagination
      )
    } else {
      // Cached in constructorRef after the first lookup; the null passed last fills the marker
      // parameter.
      val localConstructor: Constructor<DoctorListBookingResponse.Meta> = this.constructorRef ?:
          DoctorListBookingResponse.Meta::class.java.getDeclaredConstructor(DoctorListBookingResponse.Pagination::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
        pagination,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DoctorListBookingResponse.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix + 30 for "DoctorListBookingResponse.Meta" + 1.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DoctorListBookingResponse.Meta").append(')') }
}
