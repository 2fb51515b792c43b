/*
 * Confirmation-sheet callback for the shipping and payment screen. Continuing submits the
 * transaction whose id came in the fragment's navigation arguments, while going back does nothing
 * here.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;

public final class PaymentDialogConfirmListener implements BaseSuccessBottomSheetDialog.Callback {
    final ShippingAndPaymentFragment fragment;

    PaymentDialogConfirmListener(ShippingAndPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBack() {
    }

    @Override
    public final void onContinue() {
        ShippingAndPaymentFragment fragment = this.fragment;
        fragment.getViewModel().submitTransaction(fragment.getArgs().getTransactionId());
    }
}
