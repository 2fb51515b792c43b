/*
 * Resets the password input's error state after every edit; the other two TextWatcher callbacks
 * are left empty.
 */
package com.galvinia.patientportal.features.auth;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FragmentLoginBinding;

public final class PasswordErrorResetWatcher implements TextWatcher {

    /**
     * Login screen binding supplied by the creator; only its tfPasswordInput is changed here.
     */
    final FragmentLoginBinding binding;

    public PasswordErrorResetWatcher(FragmentLoginBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        binding.tfPasswordInput.setError(null);
        binding.tfPasswordInput.setErrorEnabled(false);
    }
}
