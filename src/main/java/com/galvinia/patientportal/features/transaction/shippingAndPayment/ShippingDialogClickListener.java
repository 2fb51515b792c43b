/*
 * Dialog button listener whose mode picks the handler. Mode 0 casts target to
 * ShippingAndPaymentFragment and forwards the dialog and the pressed button to its image picker
 * handler.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import android.content.DialogInterface;

public final class ShippingDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public ShippingDialogClickListener(Object target, int index) {
        this.mode = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;

        switch (mode) {
            case 0:
                ShippingAndPaymentFragment.onImagePickerOption((ShippingAndPaymentFragment) target, dialog, which);
                break;

            default:
                // Any other mode requires target to be an f_2 instance; a different type fails
                // this cast.
                com.journeyapps.barcodescanner.f_2.b((com.journeyapps.barcodescanner.f_2) target);
        }
    }
}
