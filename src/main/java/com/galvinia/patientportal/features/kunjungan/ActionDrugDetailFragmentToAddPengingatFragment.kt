/*
 * Builds the navigation action from the drug detail screen to the add-reminder screen. It packs
 * the drug array, PRN number and case id into a fresh Bundle under the same keys that
 * AddPengingatFragmentArgs.fromBundle reads back.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.DrugModel

internal data class ActionDrugDetailFragmentToAddPengingatFragment(
  val drugList: Array<DrugModel.Drug>? = null,
  val prnNumber: String? = null,
  val caseId: String? = ""
) : NavDirections {
  override val actionId: Int = R.id.action_drugDetailFragment_to_addPengingatFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putParcelableArray("drugList", this.drugList)
      bundle.putString("prnNumber", this.prnNumber)
      bundle.putString("caseId", this.caseId)
      return bundle
    }
}
