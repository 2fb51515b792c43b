/*
 * Reads and writes one PengingatResponse.Data reminder record with Moshi. Each of the nine known
 * keys is matched by its index in the options list. Three shared child adapters from Moshi decode
 * the values: one for strings, one for the boxed Int id, and one for the list of ReminderItems. As
 * each key is read, fromJson clears its bit in a mask, and the final mask decides between the
 * primary constructor and the cached reflective default-argument constructor. toJson writes all
 * nine keys in the same order as options.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PengingatResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PengingatResponse.Data>() {
    /**
     * selectName returns a key's position in this list, or -1 if the key is unknown. The when
     * branches and the mask bits depend on this exact order, so keys must not be reordered without
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case_date",
            "case_date_label", "case_id", "id", "items", "prn", "reminder_date",
            "reminder_date_label", "reminder_drug_hour")

    /**
     * One string adapter is shared by all seven String properties. The last argument only names a
     * property for Moshi's own use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "caseDate")

    /**
     * The object type is used because id is an Int?, which needs the boxed Integer adapter so that
     * JSON null can be read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Decodes the "items" array into a list, passing each element to the adapter Moshi provides
     * for ReminderItems.
     */
    private val nullableListOfReminderItemsAdapter:
            JsonAdapter<List<PengingatResponse.ReminderItems>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PengingatResponse.ReminderItems::class.java), emptySet(), "reminderItems")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PengingatResponse.Data").append(')') }

    /**
     * Written after the first reflective lookup. Because the field is volatile, later calls on
     * other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<PengingatResponse.Data>? = null

    override fun fromJson(reader: JsonReader): PengingatResponse.Data {
        var caseDate0: String? = null
        var caseDateLabel1: String? = null
        var caseId2: String? = null
        var id3: Int? = null
        var reminderItems4: List<PengingatResponse.ReminderItems>? = null
        var prn5: String? = null
        var reminderDate6: String? = null
        var reminderDateLabel7: String? = null
        var reminderDrugHour8: String? = null
        // Bit n stands for option n: bit 0x0001 is case_date and bit 0x0100 is reminder_drug_hour.
        // A bit is cleared when its key is read, even if the value is null. If a key appears
        // twice, the later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    caseDate0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    caseDateLabel1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    caseId2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    id3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    reminderItems4 = nullableListOfReminderItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    prn5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    reminderDate6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    reminderDateLabel7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    reminderDrugHour8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
            }
        }
        reader.endObject()
        // If all nine keys are present, the low nine bits are cleared and the mask equals
        // 0xfffffe00, so the plain constructor is used. For example, a record holding only "id"
        // and "items" clears just bits 0x0008 and 0x0010, giving 0xffffffe7, and takes the else
        // branch.
        return if (mask0 == 0xfffffe00.toInt()) {
            PengingatResponse.Data(
                caseDate = caseDate0,
                caseDateLabel = caseDateLabel1,
                caseId = caseId2,
                id = id3,
                reminderItems = reminderItems4,
                prn = prn5,
                reminderDate = reminderDate6,
                reminderDateLabel = reminderDateLabel7,
                reminderDrugHour = reminderDrugHour8
            )
        } else {
            // The parameter types must match the default-argument constructor exactly: the nine
            // properties, with id as a boxed Integer, followed by a primitive int mask and the
            // marker class.
            val localConstructor: Constructor<PengingatResponse.Data> = this.constructorRef ?:
                    PengingatResponse.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The marker is passed as null. Each set bit in mask0 tells the constructor to use
            // that parameter's default instead of the value passed in.
            localConstructor.newInstance(
                caseDate0,
                caseDateLabel1,
                caseId2,
                id3,
                reminderItems4,
                prn5,
                reminderDate6,
                reminderDateLabel7,
                reminderDrugHour8,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PengingatResponse.Data?) {
        if (value_ == null) {
            // A null value is rejected, so callers that need nulls must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("case_date")
        nullableStringAdapter.toJson(writer, value_.caseDate)
        writer.name("case_date_label")
        nullableStringAdapter.toJson(writer, value_.caseDateLabel)
        writer.name("case_id")
        nullableStringAdapter.toJson(writer, value_.caseId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("items")
        nullableListOfReminderItemsAdapter.toJson(writer, value_.reminderItems)
        writer.name("prn")
        nullableStringAdapter.toJson(writer, value_.prn)
        writer.name("reminder_date")
        nullableStringAdapter.toJson(writer, value_.reminderDate)
        writer.name("reminder_date_label")
        nullableStringAdapter.toJson(writer, value_.reminderDateLabel)
        writer.name("reminder_drug_hour")
        nullableStringAdapter.toJson(writer, value_.reminderDrugHour)
        writer.endObject()
    }
}
