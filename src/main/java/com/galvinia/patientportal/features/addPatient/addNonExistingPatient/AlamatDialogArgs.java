/*
 * Navigation arguments for the address dialog, holding the single isMainForm flag. Equality,
 * hashing and the string form all depend only on that flag.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AlamatDialogArgs implements NavArgs {
    private final boolean isMainForm;

    public AlamatDialogArgs(boolean isMainForm) {
        this.isMainForm = isMainForm;
    }

    public AlamatDialogArgs() {
        this(true);
    }

    public static AlamatDialogArgs fromBundle(Bundle bundle) {
        boolean isMainForm;
        // When BundleArgsHelper.containsArg reports the key as present, the stored boolean is
        // used. Otherwise the flag becomes true, so a dialog opened without arguments behaves the
        // same as one given isMainForm = true.
        if (helpers.BundleArgsHelper.containsArg(bundle, "bundle", AlamatDialogArgs.class, "isMainForm")) {
            isMainForm = bundle.getBoolean("isMainForm");
        } else {
            isMainForm = true;
        }
        return new AlamatDialogArgs(isMainForm);
    }

    /**
     * The getter is named getMainForm rather than isMainForm, so callers must use this name.
     */
    public boolean getMainForm() {
        return isMainForm;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlamatDialogArgs)) {
            return false;
        }
        AlamatDialogArgs that = (AlamatDialogArgs) object;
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
        builder.append("AlamatDialogFragmentArgs(");
        builder.append("isMainForm=")
                .append(isMainForm);
        builder.append(")");
        return builder.toString();
    }
}
