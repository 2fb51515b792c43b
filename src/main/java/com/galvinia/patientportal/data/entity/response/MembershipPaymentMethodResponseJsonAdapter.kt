/*
 * Converts MembershipPaymentMethodResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches the "meta" and "data" keys against a prebuilt options table and hands
 * each value to a delegate adapter taken from the Moshi instance at construction. It records which
 * keys appeared in a bit mask. If both appeared, it calls the plain constructor; otherwise it
 * calls Kotlin's default-argument constructor, looked up by reflection once and cached, so absent
 * properties take their declared defaults. toJson writes both keys in a fixed order through the
 * same delegates.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MembershipPaymentMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MembershipPaymentMethodResponse>() {
    /**
     * selectName below returns the position in this list: 0 for meta and 1 for data, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    private val metaAdapter: JsonAdapter<MembershipPaymentMethodResponse.Meta?> =
        moshi.adapter(MembershipPaymentMethodResponse.Meta::class.java, emptySet(), "meta")

    /**
     * The element type has to be known at runtime, so the type List<PaymentMethodMembership> is
     * built explicitly rather than taken from List::class alone.
     */
    private val listOfPaymentMethodMembershipAdapter:
            JsonAdapter<List<MembershipPaymentMethodResponse.PaymentMethodMembership>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MembershipPaymentMethodResponse.PaymentMethodMembership::class.java
            ),
            emptySet(),
            "data"
        )

    /**
     * Filled on the first incomplete object. Volatile makes the stored constructor visible to
     * other threads, and if two threads race, each only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MembershipPaymentMethodResponse>? =
        null

    override fun fromJson(
        reader: JsonReader
    ): MembershipPaymentMethodResponse {
        var meta: MembershipPaymentMethodResponse.Meta? = null
        var data:
                List<MembershipPaymentMethodResponse.PaymentMethodMembership>? =
            null

        // All bits start set; reading meta clears bit 0 and reading data clears bit 1. Example: an
        // object with only "data" ends at -1 and 0xFFFFFFFD, so bit 0 stays set and meta takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped together with its value, so extra server
                    // fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    data = listOfPaymentMethodMembershipAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // The test passes only when both low bits are clear, meaning every key was present.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            MembershipPaymentMethodResponse(
                meta = meta,
                data = data
            )
        } else {
            val localConstructor: Constructor<MembershipPaymentMethodResponse> =
                constructorRef ?:
                MembershipPaymentMethodResponse::class.java.getDeclaredConstructor(
                        MembershipPaymentMethodResponse.Meta::class.java,
                        List::class.java,
                        Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters to replace with defaults;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                meta,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MembershipPaymentMethodResponse?) {
        // Top-level null is rejected here; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("data")
        listOfPaymentMethodMembershipAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MembershipPaymentMethodResponse)"}
