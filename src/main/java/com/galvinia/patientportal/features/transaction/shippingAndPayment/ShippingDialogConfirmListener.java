/*
 * Confirmation callback for requesting shipment. Continuing submits a shipment update built from
 * the address selected in the address view model, or shows a failure sheet when no address has
 * been chosen.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog;
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog;
import com.galvinia.patientportal.data.entity.request.RequestShipment;

public final class ShippingDialogConfirmListener implements BaseSuccessBottomSheetDialog.Callback {
    final ShippingAndPaymentFragment fragment;

    ShippingDialogConfirmListener(ShippingAndPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBack() {
    }

    @Override
    public final void onContinue() {
        ShippingAndPaymentFragment fragment = this.fragment;
        RequestShipment address = fragment.getAddressViewModel().getAddress();
        kotlin.Unit result;
        if (address != null) {
            // A new RequestShipment copies the selected address, coordinates, map address and
            // notes, with the final argument fixed to true for this submission.
            fragment.getViewModel().submitUpdateShipment(
                    fragment.getArgs().getTransactionId(),
                    new RequestShipment(address.getAddress(), address.getLatitude(),
                            address.getLongitude(), address.getMapAddress(),
                            address.getNotes(), true)
            );
            // Clearing the request-send flag arms ShippingResultCollector, which handles the next
            // result once and then sets the flag back to true.
            fragment.getViewModel().setRequestSend(false);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }

        // result is null only when no address was selected, so this branch is the missing-address
        // path.
        if (result == null) {
            BaseFailedBottomSheetDialog.Factory.create(false, fragment.getString(R.string.pilih_alamat_pengiriman_terlebih_dahulu), fragment.getString(R.string.sub_pilih_alamat_error), null, null, false, null, null)
                    .show(fragment.getChildFragmentManager(), "BaseFailedBottomSheetDialog");
        }
    }
}
