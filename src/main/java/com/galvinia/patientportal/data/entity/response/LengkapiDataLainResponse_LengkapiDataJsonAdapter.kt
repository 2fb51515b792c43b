/*
 * Reads and writes the LengkapiData object and its seven list keys, passing list contents to three
 * adapters from Moshi: one for string lists and one for each name/value type. fromJson fills local
 * variables and a presence mask in whatever order the keys arrive, then builds the object after
 * the closing brace is consumed. toJson writes all seven keys in a fixed order, including those
 * whose property is null.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LengkapiDataLainResponse_LengkapiDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LengkapiDataLainResponse.LengkapiData>() {
  /**
   * Option indices 0 to 6 must match the when branches below and the bit that each branch clears,
   * so reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blood_types", "educations",
      "marital_status", "marital_status_map", "professionals", "professionals_map", "religions")

  /**
   * One adapter serves all five List<String> properties, and the name passed is just the first
   * property that uses it.
   */
  private val listStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bloodTypes")

  private val listMaritalStatusMapAdapter:
      JsonAdapter<List<LengkapiDataLainResponse.MaritalStatusMap>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LengkapiDataLainResponse.MaritalStatusMap::class.java), emptySet(), "maritalStatusMap")

  private val listProfessionalsMapAdapter:
      JsonAdapter<List<LengkapiDataLainResponse.ProfessionalsMap>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LengkapiDataLainResponse.ProfessionalsMap::class.java), emptySet(), "professionalsMap")

  @Volatile
  private var constructorRef: Constructor<LengkapiDataLainResponse.LengkapiData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LengkapiDataLainResponse.LengkapiData)"

  override fun fromJson(reader: JsonReader): LengkapiDataLainResponse.LengkapiData {
    var bloodTypes: List<String>? = null
    var educations: List<String>? = null
    var maritalStatus: List<String>? = null
    var maritalStatusMap: List<LengkapiDataLainResponse.MaritalStatusMap>? = null
    var professionals: List<String>? = null
    var professionalsMap: List<LengkapiDataLainResponse.ProfessionalsMap>? = null
    var religions: List<String>? = null
    // Bit i is cleared when option i is read, whether its value is a list or JSON null. A key
    // repeated in the input keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bloodTypes = listStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          educations = listStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          maritalStatus = listStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maritalStatusMap = listMaritalStatusMapAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          professionals = listStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          professionalsMap = listProfessionalsMapAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          religions = listStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unrecognised keys are discarded whole, so new server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor
    if (mask0 == 0xffffff80.toInt()) {
      return LengkapiDataLainResponse.LengkapiData(bloodTypes, educations, maritalStatus,
          maritalStatusMap, professionals, professionalsMap, religions)
    } else {
      // The parameter types must match the declared constructor exactly: seven List parameters
      // (their element types are erased), then the int mask and the marker class. The constructor
      // is cached after the first lookup.
      val localConstructor: Constructor<LengkapiDataLainResponse.LengkapiData> = this.constructorRef
          ?: LengkapiDataLainResponse.LengkapiData::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which properties to default, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(bloodTypes, educations, maritalStatus, maritalStatusMap,
          professionals, professionalsMap, religions, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LengkapiDataLainResponse.LengkapiData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even when the property is null, and the null is passed to the list adapter.
    writer.name("blood_types")
    listStringAdapter.toJson(writer, value_.bloodTypes)
    writer.name("educations")
    listStringAdapter.toJson(writer, value_.educations)
    writer.name("marital_status")
    listStringAdapter.toJson(writer, value_.maritalStatus)
    writer.name("marital_status_map")
    listMaritalStatusMapAdapter.toJson(writer, value_.maritalStatusMap)
    writer.name("professionals")
    listStringAdapter.toJson(writer, value_.professionals)
    writer.name("professionals_map")
    listProfessionalsMapAdapter.toJson(writer, value_.professionalsMap)
    writer.name("religions")
    listStringAdapter.toJson(writer, value_.religions)
    writer.endObject()
  }
}
