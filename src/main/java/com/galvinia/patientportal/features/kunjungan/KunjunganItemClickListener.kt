/*
 * Handles the action buttons on a visit row according to service type. DRUG opens the drug detail
 * screen for the case. LAB calls updateUnreadLab when the row is unread, then calls getLabResult
 * when there is one lab or opens the lab list otherwise. Any other service type does nothing.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.VisitDayAdapter.ServiceType
import app.adapter.VisitDayAdapter.VisitActionListener
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.model.RiwayatKunjunganModel
import app.ext.formatIsoToLongDateAlt

class KunjunganItemClickListener(
    private val fragment: KunjunganFragment,
    private val list: List<RiwayatKunjunganModel>
) : VisitActionListener {

    override fun onActionClick(serviceType: ServiceType, caseId: String) {
        when (serviceType) {
            ServiceType.DRUG -> {
                val action = ToDrugDetailFragmentAction(caseId)
                fragment.findNavController().navigate(action)
            }

            ServiceType.LAB -> {
                when (
                    val lab = list.first { x -> x.caseId == caseId }
                ) {
                    else -> {
                        if (lab.isUnreadLab == true) {
                            fragment.historyVm
                                .updateUnreadLab("${lab.caseId}")
                        }

                        // Only a count of exactly one stays on this screen; any other value,
                        // including null or zero, opens the lab list.
                        if (lab.labCount == 1) {
                            // visitDate is set before getLabResult is called. It is formatted from
                            // caseDate, or left empty when caseDate is null.
                            fragment.historyVm
                                .visitDate = (
                                    (
                                        lab.caseDate
                                            ?.let { it1 ->
                                                formatIsoToLongDateAlt(it1)
                                            }
                                    ) ?: ""
                                )
                            fragment.historyVm
                                .getLabResult(caseId)
                        } else {
                            // The lab list receives caseDateLabel rather than the formatted
                            // caseDate, and an empty string when it is null.
                            val action = ToLabListFragmentAction(
                                caseId = caseId,
                                visitDate = lab.caseDateLabel ?: ""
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
