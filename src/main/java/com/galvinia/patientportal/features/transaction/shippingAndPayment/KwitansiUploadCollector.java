/*
 * Flow collector for upload results on CameraUploadKwitansiFragment. When a response carries a
 * receipt URL, it stores that URL in the shared view model and then leaves the screen by popping
 * the back stack.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.fragment.NavHostFragment;

import com.galvinia.patientportal.data.entity.response.UploadKwitansiSuccessResponse;

final class KwitansiUploadCollector<T> implements FlowCollector {
    final CameraUploadKwitansiFragment fragment;

    KwitansiUploadCollector(CameraUploadKwitansiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UploadKwitansiSuccessResponse.UploadKwitansiData data;
        String invoiceUrl;
        UploadKwitansiSuccessResponse response = (UploadKwitansiSuccessResponse) value;
        // The three null checks short-circuit left to right, so a null response, null data or null
        // receipt URL each leave the screen open and the shared state untouched.
        if (response != null && (data = response.getData()) !=
                null && (invoiceUrl = data.getReceiptUrl()) != null) {
            CameraUploadKwitansiFragment cameraUploadKwitansiFragment = this.fragment;
            CameraUploadKwitansiFragment.getSharedViewModel(cameraUploadKwitansiFragment).setAddressId(invoiceUrl);
            NavHostFragment.findNavController(cameraUploadKwitansiFragment).popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
