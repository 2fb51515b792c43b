/*
 * Flow collector for shipment update results that acts at most once per request. While the view
 * model's request-send flag is false, a true result navigates to the shipping request success
 * screen and a false result shows a failure sheet.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.fragment.NavHostFragment;

import com.galvinia.patientportal.R;
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog;

import helpers.BundleArgsHelper;

final class ShippingResultCollector<T> implements FlowCollector {
    final ShippingAndPaymentFragment fragment;

    ShippingResultCollector(ShippingAndPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // value must be a non-null Boolean, because unboxing null throws NullPointerException.
        boolean executed = ((Boolean) value).booleanValue();
        ShippingAndPaymentFragment fragment = this.fragment;

        if (!fragment.getViewModel().isRequestSend()) {
            if (executed) {
                BundleArgsHelper.navigateTo(R.id.action_shippingAndPaymentFragment_to_shippingRequestSuccessFragment, NavHostFragment.findNavController(fragment));
            } else {
                BaseFailedBottomSheetDialog.Factory.create(false, fragment.getString(R.string.terjadi_kesalahan), fragment.getString(R.string.pengiriman_diluar_jangkauan), null, null, false, null, null)
                        .show(fragment.getChildFragmentManager(), "BaseFailedBottomSheetDialog");
            }

            // Setting the flag after either outcome makes later emissions a no-op until
            // ShippingDialogConfirmListener clears it on the next submit.
            fragment.getViewModel().setRequestSend(true);
        }

        return kotlin.Unit.INSTANCE;
    }
}
