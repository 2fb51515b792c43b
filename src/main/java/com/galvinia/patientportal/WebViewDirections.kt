/*
 * Gathers factory functions that return ready NavDirections objects, so callers pick a destination
 * by function and pass only its values. Each function builds one direction object and returns it
 * typed as NavDirections, and none of them keeps state. Several are thin variants of others that
 * fix one argument, such as a null default or a preset flag.
 */
package com.galvinia.patientportal

import androidx.navigation.NavDirections
import com.galvinia.patientportal.model.AppointmentArguments
import unnamed.ResponseDetailTransaction

object WebViewDirections {
    fun actionToAppointment(arguments: AppointmentArguments): NavDirections {
        return AppointmentAction(arguments)
    }

    fun actionToAppointmentDetail(arguments: AppointmentArguments): NavDirections {
        return DoctorListBookingAction(appointmentArguments = arguments)
    }

    /**
     * Always sets isFromWebview to true. actionWithSlugFlag lets the caller choose the flag, but
     * it builds a DoctorProfileAction rather than this class.
     */
    fun actionToDoctorProfile(doctorSlug: String): NavDirections {
        return ActionGlobalWebviewToDoctorProfileFragment(doctorSlug, true)
    }

    fun actionWithSlugFlag(doctorSlug: String, isFromWebview: Boolean): NavDirections {
        return DoctorProfileAction(doctorSlug, isFromWebview)
    }

    fun actionById(id: Int): NavDirections {
        return CameraUploadKwitansiAction(id)
    }

    fun actionToList(slug: String?): NavDirections {
        return KunjunganAction(slug)
    }

    fun actionToSearch(slug: String): NavDirections {
        return EmailVerificationAction(slug)
    }

    /**
     * Builds the same KunjunganAction as actionToList does with a null slug.
     */
    fun actionToDefault(): NavDirections {
        return KunjunganAction(null)
    }

    fun actionToDoctor(slug: String): NavDirections {
        return LoginNoHomeAction(slug)
    }

    fun actionToShipment(transactionId: Int, shipment: ResponseDetailTransaction.DetailTransaction.Shipment?, isRequestSend: Boolean): NavDirections {
        return MapsAction(transactionId, shipment, isRequestSend)
    }

    /**
     * Variant of actionToShipment that passes null in place of the shipment.
     */
    fun actionWithFlag(transactionId: Int, isRequestSend: Boolean): NavDirections {
        return MapsAction(transactionId, null, isRequestSend)
    }

    fun actionWithIdAndName(id: Int, name: String): NavDirections {
        return PilihPembayaranAction(id, name)
    }

    fun actionWithStringFlags(id: String, pin: Boolean, selected: Boolean): NavDirections {
        return PaymentResultAction2(id, pin, selected)
    }

    fun actionWithUrlTitle(url: String, title: String, static: Boolean): NavDirections {
        return PdfViewerWithPasswordAction(url, title, static)
    }

    fun actionToUrl(url: String): NavDirections {
        return PdfViewerAction(url)
    }

    fun actionWithThreeStrings(id: String, pin: String, selected: String): NavDirections {
        return CaraBayarAction(id, pin, selected)
    }

    fun actionWithFlags(id: Int, pin: Boolean, selected: Boolean): NavDirections {
        return PaymentResultAction(id, pin, selected)
    }

    /**
     * The listener is always null here, so a request made through this path never carries a usable
     * listener in its Bundle.
     */
    fun actionToReminderDetail(prn: String, reminderDate: String, reminderHour: String, itemId: String?): NavDirections {
        return ActionGlobalToReminderDetailFragment(prn, reminderDate, reminderHour, itemId, null)
    }

    fun actionToTransaction(transactionId: String?): NavDirections {
        return ActionGlobalTransactionFragment(transactionId)
    }

    /**
     * Returns a request equal to actionToTransaction(null), because
     * ActionGlobalTransactionFragment compares only transactionId.
     */
    fun actionToTransactionDefault(): NavDirections {
        return ActionGlobalTransactionFragment(null)
    }

    fun actionWithTwoIds(id: Int, pin: Int): NavDirections {
        return VoucherDetailAction(id, pin)
    }

    fun actionToWebView(url: String?, title: String?): NavDirections {
        return ActionGlobalWebViewCustomFragment(customUrl = url, title = title)
    }

    /**
     * Differs from actionToWebView only in the action id of the returned object; the Bundle
     * contents are identical.
     */
    fun actionToWebViewClearStack(url: String?, title: String?): NavDirections {
        return ActionGlobalWebViewCustomFragmentClearStack(customUrl = url, title = title)
    }
}
