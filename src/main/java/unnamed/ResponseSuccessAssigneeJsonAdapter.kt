/*
 * Converts between JSON and ResponseSuccessAssignee and hands the "data" and "meta" objects to
 * adapters fetched from Moshi at construction. fromJson records in a bit mask which keys it
 * actually read. When both were read it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor by reflection, so absent properties take their declared defaults.
 * That constructor is looked up once and kept in constructorRef, and toJson ignores the mask and
 * always writes both keys.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseSuccessAssigneeJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSuccessAssignee>() {
    /**
     * Index 0 ("data") matches mask bit 0 and index 1 ("meta") matches bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<ResponseSuccessAssignee.Data> = moshi.adapter(
        ResponseSuccessAssignee.Data::class.java, emptySet(),
        "data"
    )

    private val metaAdapter: JsonAdapter<ResponseSuccessAssignee.Meta> = moshi.adapter(
        ResponseSuccessAssignee.Meta::class.java, emptySet(),
        "meta"
    )

    override fun fromJson(reader: JsonReader): ResponseSuccessAssignee {
        reader.beginObject()
        var data: ResponseSuccessAssignee.Data? = null
        var meta: ResponseSuccessAssignee.Meta? = null
        // Each cleared bit marks a parameter read from JSON; the rest get their defaults
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // An unknown key changes no mask bit, so it never affects which constructor is
                    // chosen.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 0 and 1 cleared the mask is -4 (0xfffffffc), meaning both keys were seen.
        // Input holding only "data" leaves it at -2 (0xfffffffe): bit 1 is still set, so the else
        // branch lets meta take its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ResponseSuccessAssignee(
                data,
                meta
            )
        } else {
            val localConstructor: Constructor<ResponseSuccessAssignee>? = this.constructorRef
            // The default-argument constructor takes the declared parameters, then the mask as an
            // int, then a DefaultConstructorMarker; each set bit tells it to use that parameter's
            // default in place of the value passed.
            val constructor: Constructor<ResponseSuccessAssignee> = localConstructor
                ?: ResponseSuccessAssignee::class.java.getDeclaredConstructor(
                    ResponseSuccessAssignee.Data::class.java,
                    ResponseSuccessAssignee.Meta::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            // The value passed for a set bit is ignored, and the marker argument is always null.
            return constructor.newInstance(
                data, meta, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSuccessAssignee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ResponseSuccessAssignee")
        append(')')
    }

    /**
     * Volatile makes a constructor stored by one thread visible to the others; two threads racing
     * on the first lookup may each resolve it, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSuccessAssignee>? = null
}
