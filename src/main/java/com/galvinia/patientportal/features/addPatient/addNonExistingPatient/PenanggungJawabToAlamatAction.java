/*
 * Navigation direction from the guarantor dialog to the address dialog. It carries only the
 * "isMainForm" boolean that AlamatDialogArgs.fromBundle reads, and equals, hashCode and toString
 * depend on that flag alone.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galvinia.patientportal.R;

final class PenanggungJawabToAlamatAction implements NavDirections {
    private final boolean isMainForm;
    private final int actionId;

    public PenanggungJawabToAlamatAction(boolean isMainForm) {
        this.isMainForm = isMainForm;
        // The actionId is the same resource id for every instance, so comparing isMainForm is
        // enough for equality.
        this.actionId = R.id.action_penanggungJawabDialogFragment_to_alamatDialogFragment;
    }

    public PenanggungJawabToAlamatAction() {
        // Defaults to true, matching the fallback AlamatDialogArgs uses when the key is missing. A
        // caller that needs the dialog to know it is not the main form must pass false explicitly.
        this(true);
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on each call, so edits to a returned bundle never reach this object
        // or later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMainForm", isMainForm);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PenanggungJawabToAlamatAction)) {
            return false;
        }
        PenanggungJawabToAlamatAction that = (PenanggungJawabToAlamatAction) object;
        return isMainForm == that.isMainForm;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, consistent with equals.
        int result = (isMainForm ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionPenanggungJawabDialogFragmentToAlamatDialogFragment(");
        builder.append("isMainForm=")
                .append(isMainForm);
        builder.append(")");
        return builder.toString();
    }
}
