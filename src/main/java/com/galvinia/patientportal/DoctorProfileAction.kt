/*
 * Navigation directions to the doctor profile screen, which pack a slug and a webview flag into a
 * Bundle.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class DoctorProfileAction(
        val doctorSlug: String = "",
        val isFromWebview: Boolean = false
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_doctorProfileFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The key is doctor_slug, not the property name, so the receiver must read that exact key.
        // With the defaults the slug is empty and the flag is false.
        result.putString("doctor_slug", doctorSlug)
        result.putBoolean("isFromWebview", isFromWebview)
        return result
    }

    override fun toString(): String =
            "ActionGlobalToDoctorProfileFragment(doctorSlug=$doctorSlug, isFromWebview=$isFromWebview)"
}
