/*
 * Builds navigation to the add-patient terms web page by pairing a fixed URL with the title the
 * caller passes.
 */
package com.galvinia.patientportal;

import androidx.navigation.NavDirections;

public final class PatientTermsDirections {
  public static NavDirections toAddPatientTerms(String webTitle) {
    return new WebViewCustomAction("https://booking.clinic.example/terms/add-patient", webTitle);
  }
}
