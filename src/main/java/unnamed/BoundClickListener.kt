package unnamed

import android.view.View
import app.binding.FragmentAddExistingPatientBinding
import app.ext.reformatDate
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient
import com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient.AddExistingPatientByDataPatientFragment

/**
 * Click listener that runs the action [functionId] on a screen ([target]) with its binding
 * ([binding]). Only the search-by-patient-data screen builds it, with 9: its submit button searches
 * the hospital's patients by full name and date of birth (shown as dd/MM/yyyy, sent as yyyy-MM-dd).
 */
class BoundClickListener(private val functionId: Int, private val target: Any, private val binding: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (functionId) {
            9 -> {
                val fragment = target as AddExistingPatientByDataPatientFragment
                val form = binding as FragmentAddExistingPatientBinding
                fragment.viewModel.searchPatient(
                    RequestSearchPatient(
                        fullName = form.etPatientName.text.toString().trim(),
                        dob = reformatDate(form.etDob.text.toString(), "dd/MM/yyyy", "yyyy-MM-dd")
                    )
                )
            }
            else -> throw IllegalArgumentException("No click action $functionId")
        }
    }
}
