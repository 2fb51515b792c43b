/*
 * Click handler for a visit day's lab or radiology button. It reports the service type and the
 * visit's case id to the day adapter's listener.
 */
package app.adapter

import android.view.View
import com.galvinia.patientportal.model.RiwayatKunjunganModel

class VisitActionClickListener(
    private val adapter: VisitDayAdapter,
    private val model: RiwayatKunjunganModel,
    private val kind: Int
): View.OnClickListener {

    override fun onClick(v: View) {
        // kind 0 maps to LAB. Any other value, including 1, maps to RADIOLOGY.
        when(kind) {
            0 -> adapter.listener.onActionClick(VisitDayAdapter.ServiceType.LAB, model.caseId.toString())
            else -> adapter.listener.onActionClick(VisitDayAdapter.ServiceType.RADIOLOGY, model.caseId.toString())
        }
    }
}
