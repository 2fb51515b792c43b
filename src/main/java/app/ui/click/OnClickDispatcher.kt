/*
 * Routes a view click to one of thirty actions, chosen by an integer code fixed when the listener
 * is built. Each action first casts the target to the type that its code expects. A target and
 * code that don't match fail with a ClassCastException only when the view is clicked, not at
 * construction, so each click site must pass a matching pair. Most branches call a method on the
 * target, dismiss it, or move through the Navigation component's NavController found from a
 * fragment target.
 */
package app.ui.click

import android.view.View
import com.galvinia.patientportal.features.pin.BottomSheetPIN
import com.galvinia.patientportal.features.pin.PinScreenMode
import android.widget.AutoCompleteTextView

import app.binding.TimePickerLayoutBinding
import androidx.navigation.fragment.NavHostFragment
import ui.binding.MoleculeCategorySearchViewBinding

import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.activity.OnBoardingActivity
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.base.ui.BottomSheetListMember
import com.galvinia.patientportal.base.ui.PermissionDialog
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.LengkapiDataDialogFragment
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.PenanggungJawabDialogFragment
import com.galvinia.patientportal.features.addPatient.otpAddPatient.OtpAddPatientFragment
import com.galvinia.patientportal.features.addPatient.selectPhoneNumber.SelectPhoneNumberFragment
import com.galvinia.patientportal.features.appointment.AppointmentCalendar
import com.galvinia.patientportal.features.appointment.patientInformation.PatientInformationFragment
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentFragment
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.auth.LoginFragment
import com.galvinia.patientportal.features.booking.doctorList.DoctorListBookingFragment
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterFragment
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.SortFilterFragment
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.DoctorProfileFragment
import com.galvinia.patientportal.features.booking.doctorList.doctorProfile.PartnerDialogFragment
import com.galvinia.patientportal.features.booking.doctorList.searchFilter.DoctorSearchFragment
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.kunjungan.pin.PinCreatePopupFragment
import com.galvinia.patientportal.features.membership.MembershipConfirmationAssignPatientFragment
import com.galvinia.patientportal.features.membership.MembershipLandingFragment
import com.galvinia.patientportal.features.membership.MembershipNonLanggananFragment
import com.galvinia.patientportal.features.membership.MembershipPackageListFragment
import com.galvinia.patientportal.features.pengingat.ReminderDetailFragment

// Shared click listener: [type] selects which handler runs against [target].
class OnClickDispatcher(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; everything a branch needs comes from target, through
     * unchecked `as` casts that throw rather than skip.
     */
    override fun onClick(view: View) {
        // Codes 0 to 28 are matched one by one; any other value, including a negative one, falls
        // to the final branch and treats target as a ReminderDetailFragment.
        when (type) {
            0 -> {
                val binding = target as MoleculeCategorySearchViewBinding
                // When the field's text is null, the safe call makes this a no-op; otherwise the
                // existing Editable is emptied in place.
                binding.etSearch.text?.clear()
            }
            1 -> {
                val activity = target as OnBoardingActivity
                // The previous-page step is called on the activity class, with the activity passed
                // in as its argument.
                OnBoardingActivity.goToPreviousPage(activity)
            }
            2 -> {
                val binding = target as TimePickerLayoutBinding
                // Shows the duration field's dropdown on demand instead of waiting for typed input
                // to filter it.
                binding.etDuration.showDropDown()
            }
            3 -> {
                val dialog = target as BaseFailedBottomSheetDialog
                dialog.onRetryClick()
            }
            4 -> {
                val sheet = target as BottomSheetListMember
                sheet.dismiss()
            }
            5 -> {
                val dialog = target as PermissionDialog
                // The listener is told before the dialog closes, so onAllow runs while the dialog
                // is still showing.
                dialog.listener.onAllow(); dialog.dismiss()
            }
            6 -> {
                val fragment = target as LengkapiDataDialogFragment
                // navigateUp pops this destination from its NavController back stack, returning to
                // whatever destination is below it.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            7 -> {
                val binding = target as AutoCompleteTextView
                // Clears the field by replacing its text with an empty string, unlike code 0,
                // which empties the existing Editable.
                binding.setText("")
            }
            8 -> {
                val dialog = target as PenanggungJawabDialogFragment
                PenanggungJawabDialogFragment.onBackPressed(dialog)
            }
            9 -> {
                val fragment = target as OtpAddPatientFragment
                val controller = NavHostFragment.findNavController(fragment)
                // The action id comes from the navigation graph, so it must be reachable from the
                // current destination or navigate throws.
                val navigateTarget = R.id.action_otpAddPatientFragment_to_addNonExistingPatientFragment
                controller.navigate(navigateTarget)
            }
            10 -> {
                val fragment = target as SelectPhoneNumberFragment
                fragment.navigateToPatientConfirmation()
            }
            11 -> {
                val calendar = target as AppointmentCalendar
                calendar.scrollToNextMonth()
            }
            12 -> {
                val fragment = target as PatientInformationFragment
                fragment.selectInsurance()
            }
            13 -> {
                val fragment = target as SuccessAppointmentFragment
                // The safe cast means that, when the fragment is hosted by any other activity or
                // is detached, the click does nothing.
                val activity = fragment.activity as? EkaActivity
                activity?.selectBookingTab()
            }
            14 -> {
                val dialog = target as LoginDialog
                dialog.onCloseClicked()
            }
            15 -> {
                val fragment = target as LoginFragment
                val controller = NavHostFragment.findNavController(fragment)
                // With null arguments and null nav options, the destination opens with no bundle
                // and only the options defined on the action itself.
                controller.navigate(R.id.action_loginFragment_to_resetPasswordFragment, null, null)
            }
            16 -> {
                val fragment = target as DoctorListBookingFragment
                // Pagination is reset before the fetch, so getDoctorList runs against the reset
                // paging state.
                fragment.viewModel.resetPagination()
                fragment.viewModel.getDoctorList()
            }
            17 -> {
                val fragment = target as ContentFilterFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            18 -> {
                val dialog = target as SortFilterFragment
                dialog.dismiss()
            }
            19 -> {
                val fragment = target as DoctorProfileFragment
                // A new dialog instance is shown on this fragment's child fragment manager under a
                // fixed tag.
                PartnerDialogFragment().show(fragment.childFragmentManager, "PartnerDialogFragment")
            }
            20 -> {
                val dialog = target as PartnerDialogFragment
                dialog.openHalodoc()
            }
            21 -> {
                val fragment = target as DoctorSearchFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            22 -> {
                val fragment = target as EmailVerificationFragment
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_global_homeFragment, null, null)
            }
            23 -> {
                val fragment = target as HomeFragment
                // Re-fires the dropdown icon's own click, so both paths share that icon's
                // listener; if the view or the icon is missing, nothing happens.
                fragment.view?.findViewById<View>(R.id.icon_dropdown)?.performClick()
            }
            24 -> {
                val dialog = target as PinCreatePopupFragment
                // The PIN sheet is shown on the parent fragment manager before this popup pops
                // itself, so the sheet is not tied to the popup that leaves the back stack; its
                // close callback does nothing.
                BottomSheetPIN(pinType = PinScreenMode.CREATE_PIN, onClose = {}).show(dialog.parentFragmentManager, "BottomSheetPIN"); NavHostFragment.findNavController(dialog).popBackStack()
            }
            25 -> {
                val fragment = target as MembershipConfirmationAssignPatientFragment
                fragment.dismiss()
            }
            26 -> {
                val fragment = target as MembershipLandingFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            27 -> {
                val fragment = target as MembershipNonLanggananFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            28 -> {
                val fragment = target as MembershipPackageListFragment
                // Forwards to the buy button's click so its listener does the work; a missing view
                // or button makes this a no-op.
                fragment.view?.findViewById<View>(R.id.btn_buy)?.performClick()
            }
            else -> {
                // Also reached by every code outside 0 to 28, so any other target type throws a
                // ClassCastException here.
                val fragment = target as ReminderDetailFragment
                fragment.markDone()
            }
        }
    }
}
