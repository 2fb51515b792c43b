/*
 * Routes clicks from many screens through one View.OnClickListener, so one class can serve buttons
 * whose handlers live on different objects. Each instance pairs a target with an integer action,
 * and onClick casts the target to the type that action expects before acting on it. Most branches
 * call one method on that target, move a pager, or use the NavHostFragment controller found from a
 * fragment to navigate or pop the back stack. The final branch gathers the six PIN fields of a
 * PinFragment into one string and hands it to that fragment's view model.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.galvinia_ui.searchView.CategorySearchView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.base.ui.BaseConfirmationBottomSheetDialog
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.base.ui.BottomSheetConfirmationAssigneeMember
import com.galvinia.patientportal.base.ui.BottomSheetListMember
import com.galvinia.patientportal.base.ui.DatePickerFragment
import com.galvinia.patientportal.features.addPatient.LandingAddPatientFragment
import com.galvinia.patientportal.features.addPatient.addExistingPatientByDataPatient.DatePickerListener
import com.galvinia.patientportal.features.addPatient.otpAddPatient.OtpAddPatientFragment
import com.galvinia.patientportal.features.addPatient.patientConfirmation.PatientConfirmationFragment
import com.galvinia.patientportal.features.addPatient.selectPatientByDOB.SelectPatientByDOBFragment
import com.galvinia.patientportal.features.addPatient.successAddPatient.SuccessAddPatientFragment
import com.galvinia.patientportal.features.appointment.AppointmentCalendar
import com.galvinia.patientportal.features.appointment.AppointmentFragment
import com.galvinia.patientportal.features.appointment.patientInformation.PatientInformationFragment
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.auth.LoginFragment
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterFragment
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.DoctorProfileFragment
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.PartnerDialogFragment
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.home.bottomsheet.BottomSheetAppointmentDetails
import com.galvinia.patientportal.features.intro.OnboardingFragment
import com.galvinia.patientportal.features.kunjungan.DrugDetailFragment
import com.galvinia.patientportal.features.kunjungan.LabListFragment
import com.galvinia.patientportal.features.kunjungan.PatientListBottomSheetDialog
import com.galvinia.patientportal.features.kunjungan.PinFragment
import app.binding.FeatureGate as AddPengingatPagerBinding
import app.binding.FragmentAddPengingatBinding
import app.binding.FragmentSearchDoctorBinding

// Shared click listener; the action index selects which screen's handler runs.
class OnClickDispatcher
    (
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    // The clicked view is ignored, and the result depends only on action and target. A target of
    // the wrong type for its action throws ClassCastException. Any action outside 0 to 28 falls
    // into the else branch and is treated as the PIN screen.
    override fun onClick(view: View) {
        when (action) {
            // Only works after the dialog's onCreate has run, because confirmSelection reads the
            // picker set up there.
            0 -> (target as YearPickerDialog).confirmSelection()
            1 -> (target as CategorySearchView).handleClick()
            2 -> (target as BaseConfirmationBottomSheetDialog).onCancelClick()
            3 -> (target as BaseFailedBottomSheetDialog).dismiss()
            4 -> (target as BaseSuccessBottomSheetDialog).onHorizontalBackClicked()
            // The dialog is dismissed even when no onConfirm callback is set.
            5 -> (target as BottomSheetConfirmationAssigneeMember).let { it.onConfirm?.invoke(); it.dismiss() }
            // The selected members are passed to onSave before dismissing, while the dialog still
            // holds them.
            6 -> (target as BottomSheetListMember).let { it.onSave?.invoke(it.selectedMembers); it.dismiss() }
            7 -> {
                val fragment = target as LandingAddPatientFragment
                NavHostFragment.findNavController(fragment).navigate(R.id.action_landingAddPatientFragment_to_addNonExistingPatientFragment)
            }

            8 -> (target as OtpAddPatientFragment).requireActivity().onBackPressed()
            9 -> {
                val fragment = target as PatientConfirmationFragment
                // Passing false keeps the landing screen on the stack and removes only the screens
                // above it.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.landingAddPatientFragment, false)
            }

            10 -> {
                val fragment = target as SelectPatientByDOBFragment
                // The picker is shown through the fragment's child manager, so it is tied to that
                // fragment.
                DatePickerFragment(null, DatePickerListener(fragment, 1), true)
                    .show(fragment.childFragmentManager, "DatePickerFragment")
            }

            11 -> {
                val fragment = target as SuccessAddPatientFragment
                // Unlike action 9, true also removes the landing screen, leaving the whole
                // add-patient flow.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.landingAddPatientFragment, true)
            }

            12 -> (target as AppointmentCalendar).scrollToPreviousMonth()
            13 -> {
                val fragment = target as PatientInformationFragment
                // Walks two levels up, from the nested NavHostFragment to the enclosing
                // AppointmentFragment. Navigation then uses the outer fragment's controller, so
                // the global add-patient action is resolved against that outer graph. A different
                // parent layout makes either cast throw.
                val navHostFragment = fragment.parentFragment as NavHostFragment
                val appointmentFragment = navHostFragment.parentFragment as AppointmentFragment
                NavHostFragment.findNavController(appointmentFragment).navigate(R.id.action_global_add_patient_graph)
            }

            14 -> (target as LoginDialog).onForgotPasswordClicked()
            15 -> {
                val fragment = target as LoginFragment
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_loginFragment_to_registerFragment, null, null)
            }

            // The filter reset runs before the screen is popped. With no listener in the
            // arguments, the screen is still popped without a reset.
            16 -> (target as ContentFilterFragment).let { it.navArgs.listener?.resetFilter(); NavHostFragment.findNavController(it).popBackStack() }
            17 -> NavHostFragment.findNavController(target as DoctorProfileFragment).navigateUp()
            18 -> (target as PartnerDialogFragment).openAlodokter()
            19 -> (target as FragmentSearchDoctorBinding).etTitleCariDokter.text?.clear()
            20 -> {
                val fragment = target as EmailVerificationFragment
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_homeFragment, null, null)
            }

            21 -> {
                val fragment = target as HomeFragment
                (fragment.requireActivity() as EkaActivity).selectHomeTab()
            }

            22 -> BottomSheetAppointmentDetails.onCloseClicked(target as BottomSheetAppointmentDetails)
            23 -> {
                val fragment = target as OnboardingFragment
                // Moves the onboarding pager forward one page with smooth scrolling.
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.currentItem + 1, true)
            }

            24 -> {
                val binding = target as FragmentAddPengingatBinding
                val current = binding.vpAddPengingat.currentItem
                // The guard makes this back button do nothing on the first page, so it never
                // requests page -1.
                if (current > 0) {
                    binding.vpAddPengingat.setCurrentItem(current - 1, true)
                }
            }

            25 -> (target as AddPengingatPagerBinding).etDuration.showDropDown()
            26 -> NavHostFragment.findNavController(target as DrugDetailFragment).navigateUp()
            27 -> NavHostFragment.findNavController(target as LabListFragment).navigateUp()
            28 -> (target as PatientListBottomSheetDialog).dismiss()
            else -> {
                val fragment = target as PinFragment
                // The keyboard is hidden only while the fragment still has a view.
                fragment.view?.let { fragment.hideKeyboard(it) }
                val viewModel = fragment.viewModel
                val pinViews = listOf(
                    fragment.binding.pinInputView1,
                    fragment.binding.pinInputView2,
                    fragment.binding.pinInputView3,
                    fragment.binding.pinInputView4,
                    fragment.binding.pinInputView5,
                    fragment.binding.pinInputView6
                )
                // Joins the characters of all six PIN fields into one string
                val builder = StringBuilder()
                for (pinView in pinViews) {
                    val length = pinView.length()
                    // Copies each field's characters one by one by index. Fields holding "1", "2",
                    // "", "4", "5" and "6" give "12456", so an empty field shortens the result and
                    // nothing is padded.
                    for (i in 0 until length) {
                        val text = pinView.text
                        // If the text is null, an empty string is appended in place of a
                        // character.
                        builder.append(text?.get(i) ?: "")
                    }
                }
                // The joined string, possibly shorter than six characters, goes to the view model
                // with no length check here.
                viewModel.inputPin(builder.toString())
            }
        }
    }
}
