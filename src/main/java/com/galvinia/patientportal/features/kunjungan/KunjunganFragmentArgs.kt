/*
 * Reads the optional caseId argument from a navigation Bundle.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavArgs

data class KunjunganFragmentArgs(
    val caseId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): KunjunganFragmentArgs {
            bundle.setClassLoader(KunjunganFragmentArgs::class.java.classLoader)
            return KunjunganFragmentArgs(
                caseId = if (bundle.containsKey("caseId")) bundle.getString("caseId") else null
            )
        }
    }
}
