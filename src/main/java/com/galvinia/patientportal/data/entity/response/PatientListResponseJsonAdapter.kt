/*
 * Converts PatientListResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance for adapters for the patient list, for strings and for Meta.
 * Both directions send each field through those adapters, so nested PatientData, LastVisit and
 * Meta objects are handled by whatever adapters that Moshi instance supplies for those types.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PatientListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientListResponse>() {
  /**
   * selectName returns a name's position in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "meta")

  private val nullablePatientDataListAdapter: JsonAdapter<List<PatientListResponse.PatientData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PatientListResponse.PatientData::class.java), emptySet(), "patients")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val nullableMetaAdapter: JsonAdapter<PatientListResponse.Meta?> =
      moshi.adapter(PatientListResponse.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = "GeneratedJsonAdapter(PatientListResponse)"

  override fun fromJson(reader: JsonReader): PatientListResponse {
    var patients: List<PatientListResponse.PatientData>? = null
    var error: String? = null
    var meta: PatientListResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the input leaves its local null, and a key that appears twice keeps the
      // last value read. An unknown key gives -1 and is skipped together with its value, however
      // deeply nested that value is.
      when (reader.selectName(options)) {
        0 -> patients = nullablePatientDataListAdapter.fromJson(reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PatientListResponse(
        patients = patients,
        error = error,
        meta = meta,
    )
  }

  /**
   * All three names are always written. Whether a null field appears as JSON null or is dropped
   * depends on the writer's serializeNulls setting. A null value itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value: PatientListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePatientDataListAdapter.toJson(writer, value.patients)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
