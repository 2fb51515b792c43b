/*
 * Handles clicks for many unrelated screens from one listener. The integer actionId picks a
 * branch, and each branch casts target to the one type it expects and runs that screen's action.
 * Ids 0 to 16 are mapped one by one, and every other id, negatives included, is treated as a step
 * back on an ImageCarousel. A mismatched id and target type ends in a ClassCastException at click
 * time, so whoever creates the listener must pair them.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.features.pdfViewer.PdfViewerWithPasswordFragment
import com.galvinia.patientportal.features.pengingat.PengingatFragment
import com.galvinia.patientportal.features.pengingat.ReminderDetailFragment
import com.galvinia.patientportal.features.register.RegisterFragment
import com.galvinia.patientportal.features.resetPassword.ResetPasswordFragment
import com.galvinia.patientportal.features.transaction.ParentTransactionFragment
import com.galvinia.patientportal.features.transaction.PaymentResultFragment
import com.galvinia.patientportal.features.transaction.TransactionEmptyDirections
import com.galvinia.patientportal.features.transaction.TransactionFragment
import com.galvinia.patientportal.features.transaction.paymentMethod.CaraBayarFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.CameraUploadKwitansiFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentFragment
import com.galvinia.patientportal.features.updatePassword.UpdatePasswordFragment
import com.galvinia.patientportal.features.verificationStatus.VerificationStatusFragment
import com.galvinia.patientportal.features.webview.WebViewCustomFragment
import org.imaginativeworld.whynotimagecarousel.ImageCarousel

/**
 * Click listener shared by several screens; [actionId] selects the action run on [target].
 */
class MultiActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> (target as MembershipSummaryOrderFragment).findNavController().navigateUp()
            1 -> (target as PaymentResultMembershipFragment).findNavController()
                .navigate(PaymentResultToTransaksiAction(null))
            2 -> (target as PdfViewerWithPasswordFragment).loadPdfWithPassword()
            // The hosting activity must be an EkaActivity, and it is the activity's drawer that is
            // refreshed, not the fragment.
            3 -> ((target as PengingatFragment).requireActivity() as EkaActivity).refreshDrawer()
            4 -> (target as ReminderDetailFragment).markWaiting()
            5 -> (target as RegisterFragment).validateAndSubmit()
            6 -> (target as ResetPasswordFragment).findNavController().navigateUp()
            7 -> ParentTransactionFragment.handleProfileImageClick(target as ParentTransactionFragment)
            8 -> (target as PaymentResultFragment).findNavController()
                .navigate(TransactionEmptyDirections.actionToTransaction())
            9 -> TransactionFragment.onClickNewAppointment(target as TransactionFragment)
            10 -> {
                val fragment = target as CaraBayarFragment
                fragment.copyTextToClipboard(fragment.binding.tvVaNumberValue)
            }
            11 -> CameraUploadKwitansiFragment.openCamera(target as CameraUploadKwitansiFragment)
            12 -> (target as ShippingAndPaymentFragment).viewModel.handleRetry()
            13 -> (target as UpdatePasswordFragment).requireActivity().onBackPressed()
            14 -> {
                val fragment = target as VerificationStatusFragment
                // Only a verify result whose data status is exactly true takes the navigation
                // path. A false status, a null status or null data all fall through to resending
                // the email.
                if (fragment.viewModel.verifyResultFlow.value.data?.status == true) {
                    // A pending redirect URL takes priority over stored appointment arguments, and
                    // it is cleared before the navigation call.
                    val redirectUrl = fragment.viewModel.redirectUrl
                    if (redirectUrl != null) {
                        fragment.viewModel.clearRedirectUrl()
                        fragment.findNavController()
                            .navigate(AppNavigationActions.actionToWebView(redirectUrl, null))
                    } else {
                        // Without a redirect, saved appointment arguments are passed under the key
                        // appointmentArguments to the doctor booking list and cleared only after
                        // navigate returns. With none saved, the user goes to home.
                        val arguments = fragment.viewModel.loadAppointmentArguments()
                        if (arguments != null) {
                            val bundle = Bundle()
                            bundle.putParcelable("appointmentArguments", arguments)
                            fragment.findNavController()
                                .navigate(R.id.action_global_doctorListBookingFragment, bundle, null)
                            fragment.viewModel.clearAppointmentArguments()
                        } else {
                            fragment.findNavController()
                                .navigate(R.id.action_global_homeFragment, null, null)
                        }
                    }
                } else {
                    // email is a lateinit property; nothing is sent while it has not been set
                    val email = try {
                        fragment.email
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (email != null) {
                        fragment.viewModel.resendEmail(email)
                    }
                }
            }
            15 -> {
                val fragment = target as WebViewCustomFragment
                // The click first steps back through the web view's own history, and only when no
                // history is left does it leave the screen.
                if (fragment.binding.webview.canGoBack()) {
                    fragment.binding.webview.goBack()
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
            // Here target must be a no-argument function, which is called as is.
            16 -> (target as () -> Unit).invoke()
            else -> {
                // Moves the carousel one item back by lowering its virtual position by one, for
                // example from 5 to 4.
                val carousel = target as ImageCarousel
                carousel.setCurrentVirtualPosition(carousel.currentVirtualPosition - 1)
            }
        }
    }
}
