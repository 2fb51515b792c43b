/*
 * Shows a popup offering to create a PIN. The close icon only leaves this screen, while continue
 * opens a PIN-entry bottom sheet in create mode and then leaves. The companion helper fires that
 * same continue listener, so it works only after onViewCreated has attached it and while the
 * binding is alive.
 */
package com.galvinia.patientportal.features.kunjungan.pin

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import app.binding.FragmentPinCreatePopupBinding
import com.galvinia.patientportal.features.kunjungan.KunjunganViewModel
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinCreatePopupFragment : BaseFragment<KunjunganViewModel, FragmentPinCreatePopupBinding>(R.layout.fragment_pin_create_popup) {

    override val viewModel : KunjunganViewModel by viewModel()

    override val binding by FragmentViewBindingDelegate(FragmentPinCreatePopupBinding::class.java, this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.icClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnContinuePinCreate.setOnClickListener {
            // Create mode has no previous PIN, so oldPin is null, and closing the sheet needs no
            // callback here.
            BottomSheetPIN(
                pinType = PinScreenMode.CREATE_PIN,
                oldPin = null,
                onClose = {}
            ).show(parentFragmentManager, "BottomSheetPIN")

            // The sheet was shown on the manager that hosts this fragment, not on its child
            // manager, so it stays up after this pop removes the popup.
            findNavController().popBackStack()
        }
    }

    companion object {
        /** The continue button's action, as the click dispatchers run it. */
        fun onContinueClicked(fragment: PinCreatePopupFragment) = fragment.binding.btnContinuePinCreate.performClick()
    }
}
