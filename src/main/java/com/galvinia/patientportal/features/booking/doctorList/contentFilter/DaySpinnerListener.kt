/*
 * Turns a day spinner pick into a value for the view model's onSetSelectedSpecialistName. The
 * "semua_hari" entry sends the localized "all" string, and any other day sends its label in lower
 * case.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import android.view.View
import android.widget.AdapterView
import com.galvinia.patientportal.R

class DaySpinnerListener internal constructor(
    private val fragment: ContentFilterFragment,
    private val dayList: List<String>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // dayList is indexed by the spinner position, so it must be in the same order as the
        // spinner's adapter.
        if (dayList[position] == fragment.getString(R.string.semua_hari)) {
            fragment.viewModel.onSetSelectedSpecialistName(fragment.getString(R.string.all))
        } else {
            fragment.viewModel.onSetSelectedSpecialistName(dayList[position].lowercase())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
