package com.galvinia.patientportal.features.kunjungan

internal class YearSelectedHandler(
    private val fragment: KunjunganFragment
) : (Int) -> Unit {

    /**
     * setYear runs before loadVisitHistory, so the load starts only after the selected year is
     * stored.
     */
    override fun invoke(year: Int) {
        fragment.getViewModel().resetVisitHistory()
        fragment.binding.menuYear.text = "$year"
        fragment.showFilterPanel()
        fragment.getViewModel().setYear("$year")
        fragment.getViewModel().loadVisitHistory(fragment.patientViewModel.patientId())
    }
}
