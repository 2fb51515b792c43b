/*
 * Resets the username input's error state after every edit; the other two TextWatcher callbacks do
 * nothing.
 */
package com.galvinia.patientportal.features.auth;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FragmentLoginBinding;

public final class UsernameErrorResetWatcher implements TextWatcher {

    /**
     * Login screen binding supplied by the creator; only its tfUsernameInput is changed here.
     */
    final FragmentLoginBinding binding;

    public UsernameErrorResetWatcher(FragmentLoginBinding binding) {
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
        binding.tfUsernameInput.setError(null);
        binding.tfUsernameInput.setErrorEnabled(false);
    }
}
