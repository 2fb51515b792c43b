/*
 * Drives the registration screen from a UiState flow. Each state sets the loading indicator's
 * visibility, shows a failure bottom sheet when it is an error, and navigates to email
 * verification when it is a success. The error and success checks are independent, so a state
 * flagged as both would do both.
 */
package com.galvinia.patientportal.features.register;

import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog;

import app.model.UiState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;

final class RegisterStateCollector<T> implements FlowCollector {
    final RegisterFragment fragment;

    RegisterStateCollector(RegisterFragment registerFragment) {
        fragment = registerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiState uiState = (UiState) obj;
        RegisterFragment registerFragment = fragment;
        // 0 and 8 are View.VISIBLE and View.GONE, so the indicator takes no layout space when
        // hidden.
        registerFragment.getBinding().loadingIndicator.setVisibility(uiState.isLoading() ? 0 : 8);
        if (uiState.isError()) {
            int defaultValue = 0;
            // The failure sheet shows the state's error text on the child fragment manager under a
            // fixed tag.
            BaseFailedBottomSheetDialog.Factory.create(false, null, uiState.getErrorText(), null, false, false, null, null).show(registerFragment.getChildFragmentManager(), "BaseFailedBottomSheetDialog");
        }
        if (uiState.isSuccess()) {
            // The address is read from the email field when success arrives, not when the request
            // was sent. String.valueOf turns null text into "null".
            String email = String.valueOf(registerFragment.getBinding().etEmailAddress.getText());
            EmailVerificationAction action = new EmailVerificationAction(email);
            NavHostFragment.findNavController(registerFragment).navigate(action);
        }
        return Unit.INSTANCE;
    }
}
