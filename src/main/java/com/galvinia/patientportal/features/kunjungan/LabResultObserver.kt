/*
 * Renders a lab result into the fragment by filling the visit-date label and, when laboratories
 * are present, installing a new card adapter whose taps go through LabCardClickListener.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.LabResultAdapter
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.LabResultModel

internal class LabResultObserver(
    private val receiver: LabResultFragment,
) : Function1<LabResultModel?, Unit> {
    override fun invoke(it: LabResultModel?) {
        with(receiver.binding) {
            // Only the text before the first comma is kept, so "A, B" gives "A" and a label with
            // no comma is kept whole; a null model or label passes null into the format.
            tvVisitDate.text = receiver.getString(
                R.string.visit_format,
                it?.caseDateLabel?.substringBefore(","),
            )
            // A null model or null list leaves the adapter that was there before.
            it?.laboratories?.let { results ->
                rvLabCards.adapter = LabResultAdapter(results, LabCardClickListener(receiver))
            }
        }
    }
}
