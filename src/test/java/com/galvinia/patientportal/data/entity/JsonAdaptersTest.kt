/*
 * Checks how Moshi reads two server responses into their entity classes: that snake_case keys fill
 * the matching properties, that unknown keys are skipped, and that absent keys become null. One
 * case fails: a package list without its data array is rejected, while a login response may lack
 * its data object.
 */
package com.galvinia.patientportal.data.entity

import com.galvinia.patientportal.data.entity.response.LoginResponse
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonAdaptersTest {
    /**
     * No factories are added; each test asks this instance for one class's adapter.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun loginResponseReadsTheServersKeysAndDefaultsWhatIsMissing() {
        val adapter = moshi.adapter(LoginResponse::class.java)
        // The top-level "extra" key has no property, so parsing must skip it without error.
        val full = adapter.fromJson(
            """{"data":{"access_token":"a1","refresh_token":"r1","response_status":200},"extra":1}"""
        )!!
        assertEquals("a1", full.data?.accessToken)
        assertEquals("r1", full.data?.refreshToken)
        assertEquals(200, full.data?.responseStatus)

        val partial = adapter.fromJson("""{"data":{"access_token":"a2"}}""")!!
        assertEquals("a2", partial.data?.accessToken)
        assertNull(partial.data?.refreshToken)
        // An empty object still parses, and it yields a null data rather than an exception.
        assertNull(adapter.fromJson("{}")!!.data)
    }

    @Test
    fun packageListReadsEveryEntryAndRequiresItsDataArray() {
        val adapter = moshi.adapter(ResponsePackageMembershipList::class.java)
        val page = adapter.fromJson(
            """{"data":[{"slug":"gold","price":150000,"all_hospitals":false,
                "hospitals":[{"hospital_code":1,"hospital_name":"Galvinia Pusat"}]},
                {"slug":"silver"}]}"""
        )!!
        assertEquals(listOf("gold", "silver"), page.packageMembership.map { it.slug })
        assertEquals(150000, page.packageMembership[0].price)
        assertEquals("Galvinia Pusat", page.packageMembership[0].hospitals?.single()?.hospitalName)
        // The second entry carries only its slug, so every optional field, hospitals included,
        // stays null.
        assertNull(page.packageMembership[1].hospitals)
        assertNull(page.meta)

        // Without "data", parsing throws JsonDataException, because the package list is required
        // where login's data is optional.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"meta":{}}""") }
    }
}
