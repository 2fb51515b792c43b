/*
 * When a year is picked, clears prn, shows the year on menuYear, makes the filters visible and
 * stores the year text in hospitalCode. It then calls getListPatient.
 */
package com.galvinia.patientportal.features.kunjungan

internal class YearSelectedHandler(
    private val fragment: KunjunganFragment
) : (Int) -> Unit {

    override fun invoke(year: Int) {
        fragment.viewModel.prn = null
        fragment.binding.menuYear.text = "$year"
        fragment.setFilterVisibility(true)
        fragment.viewModel.hospitalCode = "$year"
        fragment.viewModel.getListPatient(fragment.patientVm.patientId)
    }
}
