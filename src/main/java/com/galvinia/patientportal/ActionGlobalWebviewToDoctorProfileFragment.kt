/*
 * Navigation request for the doctor profile screen. It writes the non-null slug under
 * "doctor_slug" and the isFromWebview flag as a Boolean; the no-argument form uses an empty slug
 * with the flag false.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalWebviewToDoctorProfileFragment(
    private val doctorSlug: String,
    private val isFromWebview: Boolean
) : NavDirections {
    constructor() : this("", false)

    override val actionId: Int = R.id.action_global_webview_to_doctorProfileFragment

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("doctor_slug", doctorSlug)
            it.putBoolean("isFromWebview", isFromWebview)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalWebviewToDoctorProfileFragment) return false
        if (doctorSlug != other.doctorSlug) return false
        if (isFromWebview != other.isFromWebview) return false
        return true
    }

    override fun hashCode(): Int {
        var result = doctorSlug.hashCode()
        // The flag adds 1 or 0, so slug "a" (hash 97) with the flag true gives 97 * 31 + 1 = 3008.
        result = 31 * result + (if (isFromWebview) 1 else 0)
        return result
    }

    override fun toString(): String =
        "ActionGlobalWebviewToDoctorProfileFragment(doctorSlug=$doctorSlug, " +
            "isFromWebview=$isFromWebview)"
}
