/*
 * Navigation direction from the add-new-patient fragment to the address dialog. It carries one
 * boolean under the key "isMainForm", which AlamatDialogArgs.fromBundle reads back under the same
 * key. equals, hashCode and toString all rest on that single flag.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galvinia.patientportal.R;

final class AddNonExistingToAlamatAction implements NavDirections {
    private final boolean isMainForm;
    private final int actionId;

    public AddNonExistingToAlamatAction(boolean isMainForm) {
        this.isMainForm = isMainForm;
        // The actionId is the same resource id for every instance, so equals and hashCode can
        // ignore it and compare only isMainForm.
        this.actionId = R.id.action_addNonExistingPatientFragment_to_alamatDialogFragment;
    }

    public AddNonExistingToAlamatAction() {
        // Defaults to true, the same value AlamatDialogArgs.fromBundle falls back to when the key
        // is absent.
        this(true);
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on each call. Changing a returned bundle has no effect on this
        // object or on later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMainForm", isMainForm);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddNonExistingToAlamatAction)) {
            return false;
        }
        AddNonExistingToAlamatAction that = (AddNonExistingToAlamatAction) object;
        return isMainForm == that.isMainForm;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal objects always share a hash.
        int result = (isMainForm ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionAddNonExistingPatientFragmentToAlamatDialogFragment(");
        builder.append("isMainForm=")
                .append(isMainForm);
        builder.append(")");
        return builder.toString();
    }
}
