/*
 * Builds the NavDirections that screens hand to a NavController, without navigating itself. Most
 * methods wrap their arguments in one of this package's action classes. The shipping-and-payment
 * methods instead pair a graph action id with a Bundle, under the keys the destination reads. The
 * object holds no fields, so the methods can be called in any order and any number of times, and
 * each call returns a new directions object.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvinia.patientportal.model.AppointmentArguments
import unnamed.ResponseDetailTransaction

/**
 * The app's navigation directions (global actions and the shipping-and-payment screen's actions),
 * as the screens call them. Each method only builds a NavDirections; the global ones are the
 * action classes of this package (the same mapping as WebViewDirections).
 */
object AppNavigationActions {

    fun actionToAppointment(arguments: AppointmentArguments): NavDirections =
        AppointmentAction(arguments)

    /**
     * Fixes the second argument to true; actionWithSlugFlag is the variant that lets the caller
     * choose it.
     */
    fun actionToDoctorProfile(doctorSlug: String): NavDirections =
        ActionGlobalWebviewToDoctorProfileFragment(doctorSlug, true)

    fun actionWithSlugFlag(doctorSlug: String, isFromWebview: Boolean): NavDirections =
        DoctorProfileAction(doctorSlug, isFromWebview)

    fun actionToDoctor(slug: String): NavDirections = LoginNoHomeAction(slug)

    /**
     * Takes the same flags as actionWithFlags, but the id is a String and the result is
     * PaymentResultAction2 instead of PaymentResultAction.
     */
    fun actionWithStringFlags(id: String, pin: Boolean, selected: Boolean): NavDirections =
        PaymentResultAction2(id, pin, selected)

    fun actionWithFlags(id: Int, pin: Boolean, selected: Boolean): NavDirections =
        PaymentResultAction(id, pin, selected)

    fun actionWithUrlTitle(url: String, title: String, static: Boolean): NavDirections =
        PdfViewerWithPasswordAction(url, title, static)

    fun actionToUrl(url: String): NavDirections = PdfViewerAction(url)

    fun actionWithThreeStrings(id: String, pin: String, selected: String): NavDirections =
        CaraBayarAction(id, pin, selected)

    fun actionWithTwoIds(id: Int, pin: Int): NavDirections = VoucherDetailAction(id, pin)

    fun actionToWebView(url: String?, title: String?): NavDirections =
        ActionGlobalWebViewCustomFragment(customUrl = url, title = title)

    /**
     * Takes the same arguments as actionToWebView; only the action class differs,
     * ActionGlobalWebViewCustomFragmentClearStack.
     */
    fun actionToWebViewClearStack(url: String?, title: String?): NavDirections =
        ActionGlobalWebViewCustomFragmentClearStack(customUrl = url, title = title)

    /** The in-app web view on [url] under [title]. */
    fun toWebView(url: String?, title: String?): NavDirections =
        ActionGlobalWebViewCustomFragment(customUrl = url, title = title)

    /** The doctor search (doctor list), optionally with the booking's arguments. */
    fun toSearchDoctor(arguments: AppointmentArguments?): NavDirections =
        DoctorListBookingAction(appointmentArguments = arguments)

    /**
     * The key strings must match the argument names the destination reads. Bundle accepts a null
     * String, so a null paymentMethod still sets "selectedPaymentCode", with a null value.
     */
    fun actionShippingAndPaymentFragmentToConfirmAddressFragment(
        transactionId: Int,
        paymentMethod: String?
    ): NavDirections = BundleDirections(
        R.id.action_shippingAndPaymentFragment_to_confirmAddressFragment,
        Bundle().apply {
            putInt("transactionId", transactionId)
            putString("selectedPaymentCode", paymentMethod)
        }
    )

    fun actionShippingAndPaymentFragmentToShippedAddressFragment(
        transactionId: Int,
        isRequestSend: Boolean
    ): NavDirections = BundleDirections(
        R.id.action_shippingAndPaymentFragment_to_shippedAddressFragment,
        Bundle().apply {
            putInt("transactionId", transactionId)
            putBoolean("isRequestSend", isRequestSend)
        }
    )

    /**
     * putParcelable accepts null, so a null shipment still sets the "shipment" key, with a null
     * value.
     */
    fun actionShippingAndPaymentFragmentToEditAddressFragment(
        transactionId: Int,
        shipment: ResponseDetailTransaction.DetailTransaction.Shipment?,
        isRequestSend: Boolean
    ): NavDirections = BundleDirections(
        R.id.action_shippingAndPaymentFragment_to_editAddressFragment,
        Bundle().apply {
            putInt("transactionId", transactionId)
            putParcelable("shipment", shipment)
            putBoolean("isRequestSend", isRequestSend)
        }
    )

    fun actionShippingAndPaymentFragmentToCameraFragment(transactionId: Int): NavDirections =
        BundleDirections(
            R.id.action_shippingAndPaymentFragment_to_cameraFragment,
            Bundle().apply { putInt("transactionId", transactionId) }
        )

    fun actionShippingAndPaymentFragment2ToWebviewFragment(preSignedUrl: String?): NavDirections =
        BundleDirections(
            R.id.action_shippingAndPaymentFragment2_to_webviewFragment,
            Bundle().apply { putString("preSignedUrl", preSignedUrl) }
        )

    /**
     * This action carries no arguments, so ActionOnlyNavDirections serves, with an empty Bundle.
     */
    fun actionShippingAndPaymentFragmentToTransactionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shippingAndPaymentFragment_to_transactionFragment)

    /** An action id with its argument bundle (a fresh copy on each read). */
    private data class BundleDirections(
        override val actionId: Int,
        private val args: Bundle
    ) : NavDirections {
        // Copies args on every read, so a reader that changes the Bundle it gets leaves the stored
        // arguments unchanged for later reads.
        override val arguments: Bundle
            get() = Bundle(args)
    }
}
