/*
 * Navigation action from the NIK search screen to the select-by-date-of-birth screen; it carries
 * only the string id, and each read of arguments builds a fresh Bundle holding it under "id".
 */
package com.galvinia.patientportal.features.addPatient.addExistingPatientByNik

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

data class ActionToSelectPatientByDob(
  val id: kotlin.String
) : NavDirections {
  override val actionId: Int = R.id.action_addExistingPatientByNikFragment_to_selectPatientByDOBFragment

  override val arguments: Bundle
    get() = Bundle().apply {
      this.putString("id", this@ActionToSelectPatientByDob.id)
    }

  override fun toString(): String =
    "ActionAddExistingPatientByNikFragmentToSelectPatientByDOBFragment(id=" + id + ")"
}
