/*
 * Reacts to each UiState from the PIN sheet; non-error states change nothing. On an error it shows
 * the text, empties all six PIN boxes and sets the sheet's pinIndex back to the first box, writing
 * straight into BottomSheetPIN's binding.
 */
package com.galvinia.patientportal.features.pin

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.galvinia.patientportal.R

import app.model.UiState

// Shows the PIN input error, clears the fields and locks the keypad when the error mentions "batas".
class PinInputStateContinuation(private val pinSheet: BottomSheetPIN) : suspend (UiState) -> Unit {
    override suspend fun invoke(uiState: UiState) {
        if (uiState.isError) {
            val binding = pinSheet.binding
            val pinInputs = listOf(
                binding.pinOne,
                binding.pinTwo,
                binding.pinThree,
                binding.pinFour,
                binding.pinFive,
                binding.pinSix
            )

            binding.descriptionError.visibility = View.VISIBLE
            binding.descriptionError.text = uiState.errorText
            pinInputs.forEach {
                it.text?.clear()
            }
            // Setting pinIndex to 0 while the boxes are cleared and the first is focused keeps the
            // sheet's entry position in step with the empty fields.
            pinSheet.pinIndex = 0
            pinInputs[0].requestFocus()
            // Backspace is hidden because nothing is left to delete; INVISIBLE keeps its layout
            // space.
            binding.inputPinNumpadBackspace.visibility = View.INVISIBLE
            // A null errorText gives null here, and == true counts that as no match, so only text
            // containing "batas" locks the keypad.
            if (uiState.errorText?.contains("batas") == true) {
                listOf(
                    binding.inputPinNumpad1,
                    binding.inputPinNumpad2,
                    binding.inputPinNumpad3,
                    binding.inputPinNumpad4,
                    binding.inputPinNumpad5,
                    binding.inputPinNumpad6,
                    binding.inputPinNumpad7,
                    binding.inputPinNumpad8,
                    binding.inputPinNumpad9,
                    binding.inputPinNumpad0,
                ).forEach {
                    // Clearing both flags stops the ten digit keys from reacting and shows them as
                    // disabled; nothing in this class enables them again.
                    it.apply {
                        isClickable = false
                        isEnabled = false
                    }
                }
                pinInputs.forEach {
                    it.apply {
                        // The PIN boxes are tinted with R.color.alto and made unfocusable and
                        // unclickable, so they cannot regain focus.
                        backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                pinSheet.requireContext(),
                                R.color.alto
                            )
                        )
                        isFocusable = false
                        isClickable = false
                    }
                }
            }
        }
    }
}
