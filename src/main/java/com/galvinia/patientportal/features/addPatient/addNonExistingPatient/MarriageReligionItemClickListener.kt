package com.galvinia.patientportal.features.addPatient.addNonExistingPatient

import android.view.View
import android.widget.AdapterView
import app.binding.DialogLengkapiDataBinding

/**
 * Clears focus from the marriage dropdown field (selector 0) or the religion
 * dropdown field (any other selector) when an item is selected.
 */
class MarriageReligionItemClickListener(
    val binding: DialogLengkapiDataBinding,
    val position: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long
    ) {
        // Uses the position fixed at construction; the tapped pos and id are ignored, so each
        // instance always clears the same field.
        when (position) {
            0 -> binding.etPerkawinanValue.clearFocus()
            else -> binding.etAgamaValue.clearFocus()
        }
    }
}
