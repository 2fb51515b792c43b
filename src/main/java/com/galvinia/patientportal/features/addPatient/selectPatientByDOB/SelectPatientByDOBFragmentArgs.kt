/*
 * Carries the screen's one required argument, the search id, through a Bundle under the key "id".
 * toBundle writes the id, and fromBundle reads it back, throwing IllegalArgumentException instead
 * of building an object without an id.
 */
package com.galvinia.patientportal.features.addPatient.selectPatientByDOB

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of selectPatientByDOBFragment: the search id, required and non-null. fromBundle
 * rejects a bundle lacking it.
 */
data class SelectPatientByDOBFragmentArgs(
    val id: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPatientByDOBFragmentArgs {
            bundle.setClassLoader(SelectPatientByDOBFragmentArgs::class.java.classLoader)
            // The key is checked first, so a missing key and a key holding null produce different
            // messages.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            return SelectPatientByDOBFragmentArgs(id)
        }
    }
}
