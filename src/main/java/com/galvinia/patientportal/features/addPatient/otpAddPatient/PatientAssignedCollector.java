/*
 * Handles the result of assigning an existing patient by navigating from the OTP screen to the
 * success screen. The patient's full name and date of birth are read from the response data. Each
 * falls back to an empty string when the data or the field is null, and the other four action
 * arguments are passed as empty strings. A null response causes no navigation.
 */
package com.galvinia.patientportal.features.addPatient.otpAddPatient;

import androidx.navigation.NavController;

import com.galvinia.patientportal.data.entity.response.ResponseAssignExistingPatient;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

final class PatientAssignedCollector<T> implements FlowCollector {

    /**
     * Navigate to success screen with data from successful assignment.
     */
    final OtpAddPatientFragment fragment;

    PatientAssignedCollector(OtpAddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResponseAssignExistingPatient response = (ResponseAssignExistingPatient) value;
        if (response != null) {
            NavController navController = NavHostFragment.findNavController(fragment);

            ResponseAssignExistingPatient.Data data = response.getData();
            String name;
            // The assignment inside the condition runs only when data is non-null, so name is set
            // on every path before it is used.
            if (data == null || (name = data.getFullName()) == null) {
                name = "";
            }

            ResponseAssignExistingPatient.Data dobData = response.getData();
            String dob;
            if (dobData == null || (dob = dobData.getDob()) == null) {
                dob = "";
            }

            navController.navigate(new ActionOtpAddPatientFragmentToSuccessAddPatientFragment(name, dob, "", "", "", ""));
        }

        return Unit.INSTANCE;
    }
}
