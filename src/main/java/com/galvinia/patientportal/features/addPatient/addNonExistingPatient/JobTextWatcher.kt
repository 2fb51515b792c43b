/*
 * Passes each text change in the job field to the fragment's setupDropdownField, together with
 * etPekerjaanValue and tfPekerjaan.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.text.Editable
import android.text.TextWatcher
import app.binding.DialogLengkapiDataBinding

class JobTextWatcher(
    private val binding: DialogLengkapiDataBinding,
    private val fragment: LengkapiDataDialogFragment
) : TextWatcher {
    /**
     * Only the change itself matters; the before and after hooks do nothing.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Kotlin's toString on a null sequence returns the text "null" rather than throwing.
        fragment.setupDropdownField(charSequence.toString(), binding.etPekerjaanValue, binding.tfPekerjaan)
    }

    override fun afterTextChanged(editable: Editable?) {}
}
