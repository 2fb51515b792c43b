package com.galvinia.patientportal.features.kunjungan

import adapter.VisitItemAdapter.ServiceType
import adapter.VisitItemAdapter.VisitActionListener
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.model.RiwayatKunjunganModel
import utils.formatIsoToLongDateAlt

/**
 * Routes taps on visit items by service type. Types other than DRUG and LAB are ignored.
 */
class KunjunganItemClickListener(
    private val fragment: KunjunganFragment,
    private val list: List<RiwayatKunjunganModel>
) : VisitActionListener {

    override fun onItemClick(itemType: ServiceType, caseId: String) {
        when (itemType) {
            ServiceType.DRUG -> {
                val action = ToDrugDetailFragmentAction(caseId)
                fragment.findNavController().navigate(action)
            }

            // first() throws NoSuchElementException if no visit in the list has this caseId.
            ServiceType.LAB -> {
                when (
                    val lab = list.first { x -> x.caseId == caseId }
                ) {
                    else -> {
                        // isNew is nullable. Only an explicit true marks the case as read.
                        if (lab.isNew == true) {
                            fragment.historyViewModel
                                .markAsRead("${lab.caseId}")
                        }

                        // Exactly one lab result opens directly, and the visit date is stored
                        // before the result loads. A labCount of 0, null or more than one opens
                        // the lab list instead.
                        if (lab.labCount == 1) {
                            fragment.historyViewModel
                                .updateVisitDate(
                                    "${
                                        lab.date
                                            ?.let { it1 ->
                                                formatIsoToLongDateAlt(it1)
                                            }
                                    }"
                                )
                            fragment.historyViewModel
                                .loadLabResult(caseId)
                        } else {
                            // The lab list receives visitDate, not date, and gets an empty string
                            // when visitDate is null.
                            val action = ToLabListFragmentAction(
                                caseId = caseId,
                                visitDate = lab.visitDate ?: ""
                            )
                            fragment.findNavController().navigate(action)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
