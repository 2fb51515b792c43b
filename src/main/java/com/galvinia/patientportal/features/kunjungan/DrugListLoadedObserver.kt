/*
 * Fills the drug detail screen once a DrugModel arrives and ignores null models. It stores the PRN
 * number as visitDate, shows the case date label up to its first comma, and both stores and lists
 * the drugs.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.DrugAdapter
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.DrugModel

internal class DrugListLoadedObserver(
    private val fragment: DrugDetailFragment
) : (DrugModel?) -> Unit {
    override fun invoke(drugModel: DrugModel?) {
        drugModel ?: return
        fragment.visitDate = drugModel.prnNumber
        val binding = fragment.binding
        binding.tvVisitDate.text = fragment.getString(
            R.string.visit_format,
            drugModel.caseDateLabel?.substringBefore(",")
        )
        // A null drug list clears the adapter and leaves the stored drugList unchanged.
        binding.rvDrugList.adapter =
            drugModel.drugs?.let {
                fragment.drugList = it
                DrugAdapter(it)
            }
    }
}
