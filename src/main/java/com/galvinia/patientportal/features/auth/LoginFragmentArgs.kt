/*
 * Carries the optional previousUrl navigation argument and rebuilds it from a Bundle.
 */
package com.galvinia.patientportal.features.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val previousUrl: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __previousUrl : String?
            if (bundle.containsKey("previousUrl")) {
                __previousUrl = bundle.getString("previousUrl")
            } else {
                __previousUrl = null
            }
            return LoginFragmentArgs(
                __previousUrl
            )
        }
    }
}
