/*
 * Converts ResponseStaticData.StaticData, the "data" object of the static-data response, to and
 * from JSON. Nested "splash_screen" and "home" objects go through the Moshi adapters for
 * SplashScreen and Home. The keys "is_can_self_checkin", "is_show_button" and "is_hai_mobile" are
 * all read as lists of strings by a single list adapter. fromJson tracks the five keys in a bit
 * mask and uses the primary constructor only when every key appeared. Otherwise it uses a cached
 * reflective constructor that fills defaults for the absent ones. toJson writes the five keys in
 * options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseStaticData_StaticDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseStaticData.StaticData>() {

    @Volatile
    private var constructorRef: Constructor<ResponseStaticData.StaticData>? = null

    /**
     * selectName returns indices 0 to 4 in this order. In fromJson these indices map to bits 1, 2,
     * 4, 8 and 0x10.
     */
    private val options = JsonReader.Options.of(
        "splash_screen",
        "home",
        "is_can_self_checkin",
        "is_show_button",
        "is_hai_mobile"
    )

    private val splashScreenAdapter: JsonAdapter<ResponseStaticData.SplashScreen?> =
        moshi.adapter(ResponseStaticData.SplashScreen::class.java, emptySet(), "splashScreen")

    private val homeAdapter: JsonAdapter<ResponseStaticData.Home?> =
        moshi.adapter(ResponseStaticData.Home::class.java, emptySet(), "home")

    /**
     * Built for List<String> with Types.newParameterizedType and shared by all three list
     * properties.
     */
    private val listAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "isCanSelfCheckInHospitalList"
        )

    override fun fromJson(reader: JsonReader): ResponseStaticData.StaticData {
        reader.beginObject()
        var splashScreen: ResponseStaticData.SplashScreen? = null
        var home: ResponseStaticData.Home? = null
        var isCanSelfCheckInHospitalList: List<String?>? = null
        var isShowButtonHospitalList: List<String?>? = null
        var isHaiMobile: List<String?>? = null
        // Every bit starts set, and each key read clears its own bit. A key sent as JSON null
        // still counts as read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    splashScreen = splashScreenAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    home = homeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isCanSelfCheckInHospitalList = listAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isShowButtonHospitalList = listAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isHaiMobile = listAdapter.fromJson(reader)
                    // 0x10 is bit 4, the fifth property. It completes the -32 check below.
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read: primary constructor; otherwise the synthetic one fills in the defaults
        if (mask == -32) {
            return ResponseStaticData.StaticData(
                splashScreen,
                home,
                isCanSelfCheckInHospitalList,
                isShowButtonHospitalList,
                isHaiMobile
            )
        }
        // List::class.java appears three times because the JVM constructor signature erases
        // List<String?> to List.
        val localConstructor = constructorRef ?: ResponseStaticData.StaticData::class.java.getDeclaredConstructor(
            ResponseStaticData.SplashScreen::class.java,
            ResponseStaticData.Home::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // Arguments follow the property order, then the mask and a null marker.
        return localConstructor.newInstance(
            splashScreen,
            home,
            isCanSelfCheckInHospitalList,
            isShowButtonHospitalList,
            isHaiMobile,
            mask,
            null
        )
    }

    /**
     * A null StaticData throws. The nested adapters and the list adapter handle each property's
     * value, including nulls.
     */
    override fun toJson(writer: JsonWriter, value: ResponseStaticData.StaticData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("splash_screen")
        splashScreenAdapter.toJson(writer, value.splashScreen)
        writer.name("home")
        homeAdapter.toJson(writer, value.home)
        writer.name("is_can_self_checkin")
        listAdapter.toJson(writer, value.isCanSelfCheckInHospitalList)
        writer.name("is_show_button")
        listAdapter.toJson(writer, value.isShowButtonHospitalList)
        writer.name("is_hai_mobile")
        listAdapter.toJson(writer, value.isHaiMobile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseStaticData.StaticData)"

}
