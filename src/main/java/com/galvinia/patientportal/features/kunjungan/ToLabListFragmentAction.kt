/*
 * Navigation action from the visit screen to the lab list, carrying caseId and visitDate, both
 * empty by default. Each read of arguments builds a new Bundle holding both values under the keys
 * caseId and visitDate.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal data class ToLabListFragmentAction(
    val caseId: String = "",
    val visitDate: String = ""
) : NavDirections {
    override val actionId: Int = R.id.action_kunjunganFragment_to_labListFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("caseId", this@ToLabListFragmentAction.caseId)
            putString("visitDate", this@ToLabListFragmentAction.visitDate)
        }

    override fun toString(): String =
        "ActionKunjunganFragmentToLabListFragment(caseId=$caseId, visitDate=$visitDate)"
}
