/*
 * Records the spinner's chosen specialist in a shared Ref holder and forwards it to the view
 * model. Any code holding the same Ref reads the latest pick without a callback.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import android.view.View
import android.widget.AdapterView
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse.SpecialistData
import kotlin.jvm.internal.Ref

class SpecialistSpinnerListener internal constructor(
    private val selectedSpecialistRef: Ref.ObjectRef<SpecialistData?>,
    private val specialistList: List<SpecialistData>,
    private val fragment: ContentFilterFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The lookup takes the first entry whose specialityIn equals that of the tapped row. If
        // entries repeat a specialityIn, the earliest one is stored, not necessarily the item at
        // position.
        selectedSpecialistRef.element =
            specialistList.find { it.specialityIn == specialistList[position].specialityIn }
        fragment.viewModel.onSetSelectedSpecialist(selectedSpecialistRef.element)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
