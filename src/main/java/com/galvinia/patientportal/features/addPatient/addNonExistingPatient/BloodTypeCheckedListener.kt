/*
 * Writes the chosen blood group into a shared ObjectRef, so any code holding the same ref sees the
 * latest choice.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import com.galvinia.patientportal.R
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Updates the selected blood type when the toggle button group state changes.
 */
class BloodTypeCheckedListener(
    val selectedBlood: kotlin.jvm.internal.Ref.ObjectRef<String>
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // Only checks are handled; unchecking a button leaves the last value in place.
        if (isChecked) {
            // Checking toggle_ab sets element to "AB"; an id outside the four known toggles keeps
            // the current value unchanged.
            selectedBlood.element = when (checkedId) {
                R.id.toggle_o -> "O"
                R.id.toggle_a -> "A"
                R.id.toggle_b -> "B"
                R.id.toggle_ab -> "AB"
                else -> selectedBlood.element
            }
        }
    }
}
