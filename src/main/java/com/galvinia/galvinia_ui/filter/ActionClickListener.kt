/*
 * Routes clicks from many screens through one listener class. Each instance holds a target object
 * and an integer id fixed at construction, and onClick uses the id to pick one action to run on
 * that target. The target is cast to the type that goes with its id only when the click happens,
 * so a mismatched pair throws ClassCastException at click time, not when the listener is built.
 * Ids 0 to 28 have their own branches. Any other id falls to the final branch, which treats the
 * target as a MembershipLandingFragment.
 */
package com.galvinia.galvinia_ui.filter

import android.view.View
import app.adapter.AppointmentAdapter
import androidx.navigation.fragment.NavHostFragment
import com.galvinia.galvinia_ui.searchView.CategorySearchView
import com.galvinia.patientportal.R
import com.galvinia.patientportal.WebViewDirections
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.activity.OnBoardingActivity
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.base.ui.BottomSheetConfirmationAssigneeMember
import com.galvinia.patientportal.base.ui.BottomSheetListMember
import com.galvinia.patientportal.base.ui.DatePickerFragment
import com.galvinia.patientportal.base.ui.PermissionDialog
import com.galvinia.patientportal.features.addPatient.LandingAddPatientFragment
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.AlamatDialogFragment
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.CameraUploadIdentityFragment
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.PenanggungJawabDialogFragment
import com.galvinia.patientportal.features.addPatient.patientConfirmation.PatientConfirmationFragment
import com.galvinia.patientportal.features.addPatient.selectPatientByDOB.SelectPatientByDOBFragment
import com.galvinia.patientportal.features.addPatient.selectPhoneNumber.SelectPhoneNumberFragment
import com.galvinia.patientportal.features.appointment.patientInformation.PatientInformationFragment
import com.galvinia.patientportal.features.appointment.successAppointment.SuccessAppointmentFragment
import com.galvinia.patientportal.features.auth.LoginDialog
import com.galvinia.patientportal.features.booking.BookingFragment
import com.galvinia.patientportal.features.booking.doctorList.contentFilter.ContentFilterFragment
import com.galvinia.patientportal.features.emailVerification.EmailVerificationFragment
import com.galvinia.patientportal.features.home.HomeFragment
import com.galvinia.patientportal.features.intro.OnboardingFragment
import com.galvinia.patientportal.features.kunjungan.AddPengingatPagerFragment
import com.galvinia.patientportal.features.kunjungan.LabResultFragment
import com.galvinia.patientportal.features.kunjungan.ReminderDateSelectedListener
import com.galvinia.patientportal.features.kunjungan.pin.PinCreateSuccessPopupFragment
import com.galvinia.patientportal.features.membership.MembershipConfirmationAssignPatientFragment
import com.galvinia.patientportal.features.membership.MembershipFragment
import com.galvinia.patientportal.features.membership.MembershipLandingFragment

// Shared click listener; functionId selects which screen action runs on targetObject.
class ActionClickListener(@JvmField val targetObject: Any, @JvmField val functionId: Int) :
    View.OnClickListener {
    /**
     * The clicked view is ignored. The result depends only on functionId and targetObject, so one
     * instance always does the same thing whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (functionId) {
            // As in every branch, the cast is unchecked until this point. A target of another type
            // throws here instead of being skipped.
            0 -> (targetObject as GalviNiaFilterBottomSheet).dismiss()
            1 -> (targetObject as CategorySearchView).handleClick()
            // Passes the activity to a static-style entry on OnBoardingActivity instead of calling
            // a method on the instance.
            2 -> OnBoardingActivity.goToNextPage(targetObject as OnBoardingActivity)
            // Forwards a cancel to the adapter's listener. Nothing from the clicked row or view is
            // passed along.
            3 -> (targetObject as AppointmentAdapter).run {
                listener.onCancelClick("")
            }

            4 -> (targetObject as BaseFailedBottomSheetDialog).dismiss()
            5 -> (targetObject as BaseSuccessBottomSheetDialog).onVerticalContinueClicked()
            6 -> (targetObject as BottomSheetConfirmationAssigneeMember).dismiss()
            // The optional onCancel callback runs, if set, before the sheet is dismissed, so it is
            // called while the sheet is still showing.
            7 -> (targetObject as BottomSheetListMember).let { it.onCancel?.invoke(); it.dismiss() }
            // The listener is told about the grant first, and only then is the dialog dismissed.
            8 -> (targetObject as PermissionDialog).let { it.listener.onAllow(); it.dismiss() }
            // Navigates by a fixed action id from the landing fragment's nav
            // controller.
            9 -> {
                NavHostFragment.findNavController(targetObject as LandingAddPatientFragment).navigate(R.id.action_landingAddPatientFragment_to_addExistingPatientByDataPatientFragment)
            }

            // navigateUp returns to the destination above this dialog in the nav graph, not to the
            // previous screen in the back stack.
            10 -> NavHostFragment.findNavController(targetObject as AlamatDialogFragment).navigateUp()
            11 -> (targetObject as CameraUploadIdentityFragment).openGallery()
            12 -> NavHostFragment.findNavController(targetObject as PenanggungJawabDialogFragment).navigateUp()
            // requireActivity throws if the fragment is no longer attached, so a click that
            // arrives after detachment crashes instead of doing nothing.
            13 -> (targetObject as PatientConfirmationFragment).requireActivity().onBackPressed()
            14 -> (targetObject as SelectPatientByDOBFragment).requireActivity().onBackPressed()
            15 -> (targetObject as SelectPhoneNumberFragment).requireActivity().onBackPressed()
            16 -> (targetObject as PatientInformationFragment).selectSelfPaid()

            // The safe cast means that when the hosting activity is not an EkaActivity, the click
            // does nothing.
            17 -> (targetObject as SuccessAppointmentFragment).run {
                (activity as? EkaActivity)?.selectHomeTab()
            }

            18 -> (targetObject as LoginDialog).onRegisterClicked()
            19 -> (targetObject as BookingFragment).onProfileAppointmentClicked()
            // Hands the hospital code, specialist and specialist name from the fragment's view
            // model to the listener carried in nav args. When that listener is null, nothing is
            // applied, but the back stack is still popped.
            20 -> (targetObject as ContentFilterFragment).let { it.navArgs.listener?.applyFilter(it.viewModel.selectedHospitalCode, it.viewModel.selectedSpecialist, it.viewModel.selectedSpecialistName); NavHostFragment.findNavController(it).popBackStack() }
            21 -> NavHostFragment.findNavController(targetObject as EmailVerificationFragment)
                .navigate(R.id.action_global_homeFragment, null, null)

            22 -> (targetObject as HomeFragment).onRetry()
            // Moves the pager one page back with a smooth scroll.
            23 -> (targetObject as OnboardingFragment).binding.run {
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            }

            // The picker is shown through the fragment's childFragmentManager under a fixed tag.
            // The chosen date goes to a ReminderDateSelectedListener that wraps this fragment.
            24 -> (targetObject as AddPengingatPagerFragment).run {
                DatePickerFragment(onDateSet = ReminderDateSelectedListener(this))
                    .show(childFragmentManager,"DatePickerFragment")
            }

            25 -> NavHostFragment.findNavController(targetObject as LabResultFragment).navigateUp()
            // Navigation is started before the popup is dismissed, while the popup's nav
            // controller can still be looked up.
            26 -> (targetObject as PinCreateSuccessPopupFragment).run {
                NavHostFragment.findNavController(this).navigate(WebViewDirections.actionToDefault())
                dismiss()
            }

            27 -> (targetObject as MembershipConfirmationAssignPatientFragment).confirmAssign()
            28 -> NavHostFragment.findNavController(targetObject as MembershipFragment).navigateUp()
            else -> (targetObject as MembershipLandingFragment).onChoosePackageClick()
        }
    }
}
