/*
 * Navigation directions to the identity camera upload screen, passing the identity type ("KTP"
 * unless given) as one string argument.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal data class ActionToCameraUploadIdentityFragment(
    val identityType: String = "KTP"
) : NavDirections {

    override val actionId: Int = R.id.action_addNonExistingPatientFragment_to_cameraUploadIdentityFragment

    /**
     * Each read builds a new Bundle, and the destination must read the value back under the same
     * "identity_type" key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("identity_type", identityType)
        }

    override fun toString(): String =
        "ActionAddNonExistingPatientFragmentToCameraUploadIdentityFragment(identityType=$identityType)"
}
