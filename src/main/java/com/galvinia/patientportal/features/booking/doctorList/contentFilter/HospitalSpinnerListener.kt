/*
 * Handles hospital spinner picks. It stores the chosen hospital code in the view model and asks
 * for that hospital's specialist list. While hospitalListFetched is false, a non-empty
 * selectedHospitalCode from navArgs wins over the tapped row, and the spinner is moved to that
 * hospital. onHospitalListSeted is called only on the path where hospitalListFetched was false.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import android.view.View
import android.widget.AdapterView
import com.galvinia.patientportal.data.entity.response.HospitalListResponse.HospitalData

class HospitalSpinnerListener internal constructor(
    private val fragment: ContentFilterFragment,
    private val hospitalList: List<HospitalData>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (fragment.viewModel.hospitalListFetched) {
            // The lookup matches by name and takes the first match. If two hospitals share a name,
            // the code of the earlier one is used, not the code at position.
            val hospitalCode = hospitalList.find {
                it.hospitalName == hospitalList[position].hospitalName
            }?.hospitalCode
            fragment.viewModel.onSetSelectedHospitalCode(hospitalCode)
            hospitalCode?.let { fragment.viewModel.getSpecialistList(it) }
            // Returning here skips onHospitalListSeted, so that call happens only on the path
            // where hospitalListFetched was false.
            return
        } else {
            if (!fragment.navArgs.selectedHospitalCode.isNullOrEmpty()) {
                fragment.viewModel.onSetSelectedHospitalCode(fragment.navArgs.selectedHospitalCode)
                val hospital =
                    fragment.navArgs.selectedHospitalCode
                // The spinner index is found by matching hospital codes, so the restored code must
                // appear in hospitalList for the spinner to show it.
                val index = hospitalList.map { it.hospitalCode }.indexOf(hospital)
                fragment.binding.spinnerLokasi.setSelection(index)
                hospital?.let { fragment.viewModel.getSpecialistList(it) }
            } else {
                // This is the same name-based lookup as the fetched branch. It is used when
                // navArgs carries no hospital code to restore.
                val hospitalCode = hospitalList.find {
                    it.hospitalName == hospitalList[position].hospitalName
                }?.hospitalCode
                fragment.viewModel.onSetSelectedHospitalCode(hospitalCode)
                hospitalCode?.let { fragment.viewModel.getSpecialistList(it) }
            }
        }
        fragment.viewModel.onHospitalListSeted()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
