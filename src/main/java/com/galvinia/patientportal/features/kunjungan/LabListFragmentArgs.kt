/*
 * Holds the case id and visit date passed to the lab list screen, which LabListFragment reads
 * through navArgs(). fromBundle turns a missing key into an empty string. A key that is present
 * but null makes it throw IllegalArgumentException. For example, a bundle without caseId yields
 * caseId "", which is then passed unchanged to getLabResult.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LabListFragmentArgs(
  public val caseId: String = "",
  public val visitDate: String = "",
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LabListFragmentArgs {
      bundle.setClassLoader(LabListFragmentArgs::class.java.classLoader)
      var __caseId = ""
      if (bundle.containsKey("caseId")) {
        __caseId = bundle.getString("caseId") ?: throw
            IllegalArgumentException("Argument \"caseId\" is marked as non-null but was passed a null value.")
      }
      var __visitDate = ""
      if (bundle.containsKey("visitDate")) {
        __visitDate = bundle.getString("visitDate") ?: throw
            IllegalArgumentException("Argument \"visitDate\" is marked as non-null but was passed a null value.")
      }
      return LabListFragmentArgs(caseId = __caseId, visitDate = __visitDate)
    }
  }
}
