/*
 * Reads and writes MembershipListResponse as JSON for Moshi. fromJson records in a bit mask
 * whether the data key was seen. It then calls the plain constructor if the key was seen, or
 * otherwise the Kotlin default-argument constructor, which it looks up by reflection and caches.
 * toJson writes the single data key through the shared list adapter.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MembershipListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MembershipListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfNullableMembershipListDataAdapter:
      JsonAdapter<List<MembershipListResponse.MembershipListData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MembershipListResponse.MembershipListData::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MembershipListResponse>? = null

  override fun fromJson(reader: JsonReader): MembershipListResponse {
    reader.beginObject()
    var data: List<MembershipListResponse.MembershipListData?>? = null
    // All bits start set; bit 0 is cleared once data is read, and any bit still set tells the
    // default-argument constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableListOfNullableMembershipListDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means data was present, even as an explicit null; for {} the mask stays
    // -1 and the else branch lets data take its default of null.
    if (mask0 == 0xfffffffe.toInt()) {
      return MembershipListResponse(
        data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MembershipListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MembershipListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableMembershipListDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length of GeneratedJsonAdapter(MembershipListResponse): 21 + 22 + 1
   * characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MembershipListResponse").append(')') }
}
