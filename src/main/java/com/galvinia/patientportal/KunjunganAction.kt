/*
 * Navigation directions to the Kunjungan screen carrying an optional caseId. With the default
 * null, the caseId key is still put into the Bundle and holds null.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class KunjunganAction(
        val caseId: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_kunjunganFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("caseId", caseId)
        return result
    }

    override fun toString(): String =
            "ActionGlobalKunjunganFragment(caseId=$caseId)"
}
