package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.binding.FragmentAddNonExistingPatientBinding
import com.galvinia.patientportal.R

/**
 * Keeps the submit button's enabled state and tint in step with the checkbox.
 */
class SubmitButtonCheckListener(
    // binding that holds the submit button
    val binding: FragmentAddNonExistingPatientBinding,
    // context from the fragment
    val fragment: AddNonExistingPatientFragment
): CompoundButton.OnCheckedChangeListener {

    /**
     * This method listen if checkbox is checked then
     * the submit button will be set to be enabled.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Enabled and green only while checked; unchecking disables it again. requireContext
        // throws if the fragment is detached.
        if (isChecked) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireContext(), R.color.green))
        } else {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireContext(), R.color.grey_tint))

        }
    }
}
