/*
 * Holds the identity type passed to the camera identity upload screen. It defaults to "KTP" when
 * the bundle has no "identity_type" key, and fromBundle rebuilds it from a navigation Bundle.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.os.Bundle
import androidx.navigation.NavArgs

data class CameraUploadIdentityFragmentArgs(
        val identityType: String = "KTP"
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraUploadIdentityFragmentArgs {
            bundle.classLoader = CameraUploadIdentityFragmentArgs::class.java.classLoader
            val __identityType : String
            if (bundle.containsKey("identity_type")) {
                // A key that is present but holds null is rejected, not replaced by the default.
                __identityType = bundle.getString("identity_type") ?: throw IllegalArgumentException("Argument \"identity_type\" is marked as non-null but was passed a null value.")
            } else {
                __identityType = "KTP"
            }
            return CameraUploadIdentityFragmentArgs(__identityType)
        }
    }
}
