/*
 * Reacts to UI state from the view model, and ignores states that are not errors. A connection
 * error resets the address label, then greys out and disables the use-address button. Any other
 * error shows a snackbar that is not indefinite.
 */
package com.galvinia.patientportal.features.transaction.selectAddress

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector
import app.model.UiState

internal class UiStateEmitter(private val fragment: SelectAddressFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        with(fragment) {
            if (value.isError) {
                // The match compares text against the connection-error string resource, so it
                // holds only when the error text equals that string exactly.
                if (value.errorText == getString(R.string.error_connection)) {
                    binding.tvAddress.text = getString(R.string.alamat_terpilih)
                    binding.btnUseAddress.apply {
                        backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.grey_tint)
                        )
                        isEnabled = false
                    }
                } else {
                    showSnackbar(value.errorText.toString(), indefinite = false)
                }
            }
        }
    }
}
