/*
 * Item click handler for two dropdowns; which field loses focus is chosen by the selector given at
 * construction.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import android.widget.AdapterView
import app.binding.DialogLengkapiDataBinding

class EducationJobItemClickListener(
    val binding: DialogLengkapiDataBinding,
    val position: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        // The clicked pos is ignored: selector 0 clears etPendidikanValue, and any other value
        // clears etPekerjaanValue.
        when (position) {
            0 -> binding.etPendidikanValue.clearFocus()
            else -> binding.etPekerjaanValue.clearFocus()
        }
    }
}
