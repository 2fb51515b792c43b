/*
 * Shows the screen displayed after a shipping request succeeds. Its one button returns the user to
 * the transaksiFragment destination.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.binding.ShippingSuccessBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment untuk Shipping request success.
 */

class ShippingRequestSuccessFragment : BaseFragment<BaseViewModel, ShippingSuccessBinding>(R.layout.fragment_shipping_request_success) {

    /**
     * A plain BaseViewModel is resolved through Koin, since this screen triggers no requests in
     * the code here.
     */
    override val viewModel: BaseViewModel by viewModel()

    override val binding: ShippingSuccessBinding by FragmentViewBindingDelegate(
        ShippingSuccessBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBackTransaction.setOnClickListener{
            // With inclusive set to false, every destination above transaksiFragment is popped and
            // transaksiFragment stays as the visible screen. If it is not on the back stack,
            // nothing is popped.
            view.findNavController().popBackStack(R.id.transaksiFragment, false)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
