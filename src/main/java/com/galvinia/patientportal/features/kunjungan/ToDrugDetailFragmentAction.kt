/*
 * Navigation action from the visit screen to the drug detail screen that carries caseId. Each read
 * of arguments builds a fresh Bundle, and toString reports the action name rather than the class
 * name.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal data class ToDrugDetailFragmentAction(
    val caseId: String = ""
) : NavDirections {
    override val actionId: Int = R.id.action_kunjunganFragment_to_drugDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("caseId", this@ToDrugDetailFragmentAction.caseId)
        }

    override fun toString(): String =
        "ActionKunjunganFragmentToDrugDetailFragment(caseId=$caseId)"
}
