/*
 * For each reset-password response that carries data, logs an analytics event and shows a success
 * bottom sheet. Its continue and back actions are handled by ResetPasswordSuccessListener. A null
 * response or one without data does nothing.
 */
package com.galvinia.patientportal.features.resetPassword;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.AnalyticsLogger;
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;
import com.galvinia.patientportal.data.entity.response.ResponseAuth;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

final class ResetPasswordResponseCollector<T> implements FlowCollector {
    final ResetPasswordFragment fragment;

    ResetPasswordResponseCollector(ResetPasswordFragment resetPasswordFragment) {
        fragment = resetPasswordFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResponseAuth responseAuth = (ResponseAuth) obj;
        if (responseAuth != null && responseAuth.getData() != null) {
            ResetPasswordFragment resetPasswordFragment = fragment;
            // The event is logged before the dialog is built, so it is recorded even if showing
            // the dialog fails.
            AnalyticsLogger.logEvent(resetPasswordFragment.getEventTracker(), "forgot_password_email_send");
            int defaultThemeId = 0;
            String title = resetPasswordFragment.getString(R.string.success);
            String string = resetPasswordFragment.getString(R.string.success_message_reset_password);
            String buttonText = resetPasswordFragment.getString(R.string.ok_i_understand);
            ResetPasswordSuccessListener resetPasswordSuccessListener = new ResetPasswordSuccessListener(resetPasswordFragment);
            // The sheet shows the title, message, button text and success icon resource on the
            // child fragment manager, keyed by the dialog class name, with the listener handling
            // its actions.
            BaseSuccessBottomSheetDialog.Factory.create(title, null, string, buttonText, null, null, Integer.valueOf(R.drawable.ic_success_eva), true, resetPasswordSuccessListener, false, false, null).show(resetPasswordFragment.getChildFragmentManager(), BaseSuccessBottomSheetDialog.class.getName());
        }
        return Unit.INSTANCE;
    }
}
