/*
 * Restores the add-reminder screen's arguments from a Bundle, one key at a time. An absent key
 * falls back to the constructor default: null for the drug list and PRN number, and an empty
 * string for the case id.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galvinia.patientportal.model.DrugModel

data class AddPengingatFragmentArgs(
  val drugList: Array<DrugModel.Drug>? = null,
  val prnNumber: String? = null,
  val caseId: String? = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPengingatFragmentArgs {
      // The class loader is set so the parcelable drugs unmarshal with the app's classes.
      bundle.classLoader = AddPengingatFragmentArgs::class.java.classLoader
      val __drugList : Array<DrugModel.Drug>?
      if (bundle.containsKey("drugList")) {
        val __array = bundle.getParcelableArray("drugList")
        // Each parcelable is cast back to DrugModel.Drug, so any other element type throws
        // ClassCastException.
        __drugList = __array?.map { it as DrugModel.Drug }?.toTypedArray()
      } else {
        __drugList = null
      }
      val __prnNumber : String?
      if (bundle.containsKey("prnNumber")) {
        __prnNumber = bundle.getString("prnNumber")
      } else {
        __prnNumber = null
      }
      val __caseId : String?
      if (bundle.containsKey("caseId")) {
        __caseId = bundle.getString("caseId")
      } else {
        __caseId = ""
      }
      return AddPengingatFragmentArgs(__drugList, __prnNumber, __caseId)
    }
  }
}
