/*
 * Converts between JSON objects with cluster_id and cluster_name and
 * ResponseCarePlan.CarePlan.Cluster for Moshi. Reading records which keys were seen in a bit mask
 * and calls the primary constructor when both were seen. Otherwise it uses the defaults
 * constructor, found by reflection and cached.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for ResponseCarePlan.CarePlan.Cluster.
 */
class ResponseCarePlan_CarePlan_ClusterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseCarePlan.CarePlan.Cluster>() {

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clusterId")

    private val options = JsonReader.Options.of("cluster_id", "cluster_name")

    @Volatile private var cachedConstructor: Constructor<ResponseCarePlan.CarePlan.Cluster>? = null

    override fun fromJson(reader: JsonReader): ResponseCarePlan.CarePlan.Cluster {
        reader.beginObject()
        // Bit 0 tracks cluster_id and bit 1 tracks cluster_name. -1 means neither key has been
        // seen, and a key counts as seen even if its value is null.
        var i = -1
        var clusterId: String? = null
        var clusterName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { clusterId = stringAdapter.fromJson(reader); i = i and 0x00000001.inv() }
                1 -> { clusterName = stringAdapter.fromJson(reader); i = i and 0x00000002.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Both properties present: call the primary constructor directly.
        if (i == -4) {
            return ResponseCarePlan.CarePlan.Cluster(clusterId = clusterId, clusterName = clusterName)
        }

        // Example: with only cluster_id present, i is -2, so bit 1 is still set and clusterName
        // takes its declared default.
        val constructor = cachedConstructor ?: run {
            // Two property types, followed by the int mask and the marker that the Kotlin defaults
            // constructor takes.
            val sig = arrayOf(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            )
            ResponseCarePlan.CarePlan.Cluster::class.java
                .getDeclaredConstructor(*sig)
                .also { cachedConstructor = it }
        }
        return constructor.newInstance(clusterId, clusterName, i, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseCarePlan.CarePlan.Cluster?
    ) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("cluster_id"); stringAdapter.toJson(writer, value.clusterId)
        writer.name("cluster_name"); stringAdapter.toJson(writer, value.clusterName)
        writer.endObject()
    }

    /**
     * 21 + 33 + 1 = 55 characters, the exact length of the returned string.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("ResponseCarePlan.CarePlan.Cluster").append(')')
        }
}
