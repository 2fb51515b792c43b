package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

/**
 * Click listener that runs the screen action [functionId] on [fragment]. Only the add-patient
 * landing screen builds it, with 7: "register a new patient" opens the new-patient form.
 */
class FragmentClickListener(private val fragment: Fragment, private val functionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (functionId) {
            7 -> fragment.findNavController()
                .navigate(R.id.action_landingAddPatientFragment_to_addNonExistingPatientFragment)
            else -> throw IllegalArgumentException("No click action $functionId")
        }
    }
}
