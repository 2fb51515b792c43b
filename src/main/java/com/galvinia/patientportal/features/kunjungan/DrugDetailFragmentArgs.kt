/*
 * Restores the drug detail screen's case id from a Bundle. A missing key yields an empty string,
 * while a key that is present with a null value throws IllegalArgumentException because the field
 * is non-null.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavArgs

data class DrugDetailFragmentArgs(
  val caseId: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DrugDetailFragmentArgs {
      bundle.classLoader = DrugDetailFragmentArgs::class.java.classLoader
      val __caseId : String?
      if (bundle.containsKey("caseId")) {
        __caseId = bundle.getString("caseId")
        if (__caseId == null) {
          throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __caseId = ""
      }
      return DrugDetailFragmentArgs(__caseId)
    }
  }
}
