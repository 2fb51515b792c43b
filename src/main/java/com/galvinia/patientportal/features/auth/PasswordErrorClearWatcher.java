/*
 * Clears any error on the password input after each text change, so a previous validation message
 * disappears as soon as the user edits.
 */
package com.galvinia.patientportal.features.auth;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FragmentLoginBinding;

public final class PasswordErrorClearWatcher implements TextWatcher {

    /**
     * Clears the password error when the user types.
     */
    final FragmentLoginBinding binding;

    public PasswordErrorClearWatcher(FragmentLoginBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }

    @Override
    public final void afterTextChanged(Editable s) {
        binding.tfPasswordInput.setError(null);

        // Switching error mode off after nulling the message also drops the space the error line
        // takes up.
        binding.tfPasswordInput.setErrorEnabled(false);
    }
}
