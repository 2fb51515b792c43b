package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavArgs

data class LabResultFragmentArgs(
  val caseId: String = ""
) : NavArgs {
  companion object {
    /**
     * @param [bundle] bundle to extract arguments from
     * @return new instance of LabResultFragmentArgs created from the navigation arguments in [bundle]
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): LabResultFragmentArgs {
      bundle.classLoader = LabResultFragmentArgs::class.java.classLoader
      val result = LabResultFragmentArgs(
      if (bundle.containsKey("caseId")) {
        bundle.getString("caseId") ?: throw IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
      } else "")
      return result
    }
  }
}
