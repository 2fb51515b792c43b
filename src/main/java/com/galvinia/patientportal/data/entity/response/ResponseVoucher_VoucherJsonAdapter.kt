/*
 * Converts one voucher entry between JSON and ResponseVoucher.Voucher. fromJson walks the object
 * and matches keys by position in `options`. It reads seven text fields through a shared string
 * adapter and the `tnc` array through a list adapter, then builds the Voucher from whatever was
 * found. toJson writes the same eight keys back in the same order and spelling.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseVoucher_VoucherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseVoucher.Voucher>() {
    /**
     * Matching is exact, so only the key "voucer_code" fills voucerCode. Any other spelling
     * returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id",
        "id_voucher_code", "image", "title", "tnc", "type", "voucer_code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * Types.newParameterizedType builds the runtime type List<String>, so Moshi supplies its
     * collection adapter for the `tnc` array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "tnc")

    /**
     * 45 matches the result length: 21 for the prefix, 23 for "ResponseVoucher.Voucher" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ResponseVoucher.Voucher")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseVoucher.Voucher {
        var description: String? = null
        var id: String? = null
        var idVoucherCode: String? = null
        var image: String? = null
        var title: String? = null
        // tnc stays null only when the key is absent; an empty JSON array instead yields an empty
        // list.
        var tnc: List<String>? = null
        var type: String? = null
        var voucerCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> idVoucherCode = stringAdapter.fromJson(reader)
                3 -> image = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> tnc = listOfStringAdapter.fromJson(reader)
                6 -> type = stringAdapter.fromJson(reader)
                7 -> voucerCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra server fields
                    // neither fail the parse nor shift later keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseVoucher.Voucher(
            description = description,
            id = id,
            idVoucherCode = idVoucherCode,
            image = image,
            title = title,
            tnc = tnc,
            type = type,
            voucerCode = voucerCode
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseVoucher.Voucher?) {
        // Null input throws instead of producing JSON null; wrap this adapter with nullSafe()
        // where a voucher may be absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("id_voucher_code")
        stringAdapter.toJson(writer, value.idVoucherCode)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tnc")
        // The whole list is delegated to the collection adapter, which writes a JSON array of the
        // strings in list order.
        listOfStringAdapter.toJson(writer, value.tnc)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("voucer_code")
        stringAdapter.toJson(writer, value.voucerCode)
        writer.endObject()
    }
}
