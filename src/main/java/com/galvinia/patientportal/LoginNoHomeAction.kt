package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A null previousUrl is still written, so the "previousUrl" key is always present.
 */
data class LoginNoHomeAction(
        val previousUrl: String? = null
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_loginFragmentNoHome

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("previousUrl", previousUrl)
        return result
    }

    override fun toString(): String =
            "ActionGlobalLoginFragmentNoHome(previousUrl=$previousUrl)"
}
