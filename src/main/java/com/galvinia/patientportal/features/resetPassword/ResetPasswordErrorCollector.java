/*
 * Drives the reset-password screen from a UiState flow. It sets the loading indicator, and on
 * error shows one of two failure bottom sheets chosen by the HTTP code. Both sheets are shown on
 * the activity's fragment manager, keyed by the dialog class name.
 */
package com.galvinia.patientportal.features.resetPassword;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog;

import app.model.UiState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

final class ResetPasswordErrorCollector<T> implements FlowCollector {
    final ResetPasswordFragment fragment;

    ResetPasswordErrorCollector(ResetPasswordFragment resetPasswordFragment) {
        fragment = resetPasswordFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiState uiState = (UiState) obj;
        ResetPasswordFragment resetPasswordFragment = fragment;
        resetPasswordFragment.getBinding().loadingIndicator.setVisibility(uiState.isLoading() ? 0 : 8);
        if (uiState.isError()) {
            Integer httpCode = uiState.getHttpCode();
            // 406: the e-mail address still has to be confirmed
            if (httpCode != null && httpCode.intValue() == 406) {
                int defaultValue = 0;
                // This sheet adds a confirm-email button whose listener goes to email
                // verification. The early return keeps the generic sheet below from also appearing
                // for the same state.
                BaseFailedBottomSheetDialog.Factory.create(false, null, uiState.getErrorText(), resetPasswordFragment.getString(R.string.confirm_email), Boolean.TRUE, false, null, new NavigateToEmailVerificationAction(resetPasswordFragment)).show(resetPasswordFragment.requireActivity().getSupportFragmentManager(), BaseFailedBottomSheetDialog.class.getName());
                return Unit.INSTANCE;
            }
            int defaultValue = 0;
            // Any other error, including one with a null HTTP code, gets the generic sheet. It
            // carries the error text and the forgot-password description string, with no extra
            // button.
            BaseFailedBottomSheetDialog.Factory.create(false, uiState.getErrorText(), resetPasswordFragment.getString(R.string.desc_error_forgot), null, null, false, null, null).show(resetPasswordFragment.requireActivity().getSupportFragmentManager(), BaseFailedBottomSheetDialog.class.getName());
        }
        return Unit.INSTANCE;
    }
}
