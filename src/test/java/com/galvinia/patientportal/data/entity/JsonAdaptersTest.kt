package com.galvinia.patientportal.data.entity

import com.galvinia.patientportal.data.entity.response.LoginResponse
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun loginResponseReadsTheServersKeysAndDefaultsWhatIsMissing() {
        val adapter = moshi.adapter(LoginResponse::class.java)
        val full = adapter.fromJson(
            """{"data":{"access_token":"a1","refresh_token":"r1","response_status":200},"extra":1}"""
        )!!
        assertEquals("a1", full.data?.accessToken)
        assertEquals("r1", full.data?.refreshToken)
        assertEquals(200, full.data?.responseStatus)

        val partial = adapter.fromJson("""{"data":{"access_token":"a2"}}""")!!
        assertEquals("a2", partial.data?.accessToken)
        assertNull(partial.data?.refreshToken)
        assertNull(adapter.fromJson("{}")!!.data)
    }
}
