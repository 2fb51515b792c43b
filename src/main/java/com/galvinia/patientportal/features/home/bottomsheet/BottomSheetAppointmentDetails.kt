package com.galvinia.patientportal.features.home.bottomsheet

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.AppointmentDetailsBottomSheetBinding as BottomsheetAppointmentDetailsBinding
import androidx.fragment.app.FragmentManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import app.ext.DateFormatUtils
import java.util.EnumMap

/**
 * BottomSheet dialog that presents the details of an appointment.
 *
 * The sheet displays a QR code generated from [qrContent], the patient's name (with age
 * derived from [dateOfBirth]) and the booking code.
 *
 * @property patientName Full name of the patient, null on default
 * @property dateOfBirth Date of birth (`yyyy-MM-dd`), used to calculate patient's age, null on default
 * @property bookingCode The appointment's booking code, null on default
 * @property qrContent Content to generate the QR-code image, null on default
 * @property dismissCallback Optional function invoked when dialog is dismissed, null on default
 * @see setPatientName
 * @see setDateOfBirth
 * @see setBookingCode
 * @see setQrContent
 * @see setDismissCallback
 */
class BottomSheetAppointmentDetails :
    BaseBottomSheetDialogFragment<BottomsheetAppointmentDetailsBinding>() {

    /**
     * Content used to generate the QR-code bitmap, null on default.
     * A null value is encoded as the text "null".
     *
     * @see setQrContent
     */
    private var qrContent: String? = null

    /**
     * Appointment booking code, null on default
     *
     * @see setBookingCode
     */
    private var bookingCode: String? = null

    /**
     * Full name of the patient, null on default
     *
     * @see setPatientName
     */
    private var patientName: String? = null

    /**
     * Patient's date of birth in `yyyy-MM-dd` format, null on default
     *
     * @see setDateOfBirth
     */
    private var dateOfBirth: String? = null

    /**
     * Optional callback invoked when the dialog is dismissed, null on default
     *
     * @see setDismissCallback
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Returns the dialog theme used by this bottom sheet.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeRed
    }

    /**
     * Provides a function to inflate the [BottomsheetAppointmentDetailsBinding] view binding instance.
     */
    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> BottomsheetAppointmentDetailsBinding get() {
        return BottomsheetAppointmentDetailsBinding::inflate
    }

    /**
     * Fires the [dismissCallback] (if set) when the dialog is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base dismissal handling has finished.
        dismissCallback?.invoke()
    }

    /**
     * Keeps the displayed appointment values so a recreated sheet shows the same details.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_QR_CONTENT, qrContent)
        outState.putString(KEY_BOOKING_CODE, bookingCode)
        outState.putString(KEY_PATIENT_NAME, patientName)
        outState.putString(KEY_DATE_OF_BIRTH, dateOfBirth)
    }

    /**
     * Renders the QR code for [qrContent] and fills in the patient and booking details.
     *
     * @param view The returned view of the `onCreateView()`
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let { state ->
            qrContent = state.getString(KEY_QR_CONTENT, qrContent)
            bookingCode = state.getString(KEY_BOOKING_CODE, bookingCode)
            patientName = state.getString(KEY_PATIENT_NAME, patientName)
            dateOfBirth = state.getString(KEY_DATE_OF_BIRTH, dateOfBirth)
        }

        // The field's doc comment already notes that a null value encodes as "null", so the QR
        // image is never left blank for a null field.
        val content = qrContent.toString()
        val encoder = MultiFormatWriter()
        val bitmap = try {
            val hintsMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            // A margin of 0 drops the default quiet zone, so the code modules fill the whole
            // bitmap instead of being padded with white.
            hintsMap[EncodeHintType.MARGIN] = 0

            val encodeBitmap = encoder.encode(
                content,
                BarcodeFormat.QR_CODE,
                150,
                150,
                hintsMap
            )

            // Use the matrix's own size rather than assuming 150 × 150, because the encoder may
            // return a different size.
            val width = encodeBitmap.width
            val height = encodeBitmap.height

            // Pixels are packed row by row, one int per module. For 150 × 150 that is 22,500
            // entries, and pixel (x, y) sits at y * 150 + x.
            val hintsPixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    hintsPixels[offset + x] =
                        if (encodeBitmap.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width because the array has no row padding.
            bitmap.setPixels(hintsPixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: WriterException) {
            // If encoding fails, the bitmap is null and the image view is cleared, but the name
            // and booking code below are still filled in.
            e.printStackTrace()
            null
        }

        binding.imageQR.setImageBitmap(bitmap)

        binding.apply {
            // A null date of birth is passed to calculateAge as an empty string.
            patientName.text =
                getString(
                    R.string.format_name_with_age,
                    this@BottomSheetAppointmentDetails.patientName,
                    DateFormatUtils.calculateAge(
                        this@BottomSheetAppointmentDetails.dateOfBirth.orEmpty(),
                        "yyyy-MM-dd",
                        true
                    )
                )
            this.bookingCode.text = this@BottomSheetAppointmentDetails.bookingCode

            // Setup the action for the button
            btnClose.setOnClickListener {
                // Taps on the close button dismiss the sheet; onDismiss runs the callback.
                dismiss()
            }
        }
    }

    /**
     * @param name Full name of the patient
     *
     * @see patientName
     */
    fun setPatientName(name: String?) {
        // These setters only store values, which onViewCreated reads once. They must be called
        // before the sheet's view is created. The text values are kept in saved state; the
        // dismiss callback is not, so a recreated instance has no callback.
        patientName = name
    }

    /**
     * @param date The birthdate of patient
     *
     * @see dateOfBirth
     */
    fun setDateOfBirth(date: String?) {
        this.dateOfBirth = date
    }

    /**
     * @param bookingId Booking code
     *
     * @see bookingCode
     */
    fun setBookingCode(bookingId: String?) {
        bookingCode = bookingId
    }

    /**
     * @param content Content to generate the QR-code image
     *
     * @see qrContent
     */
    fun setQrContent(content: String?) {
        qrContent = content
    }

    /**
     * @param callback Function invoked when dialog is dismissed
     *
     * @see dismissCallback
     */
    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    companion object {
        private const val KEY_QR_CONTENT = "qr_content"
        private const val KEY_BOOKING_CODE = "booking_code"
        private const val KEY_PATIENT_NAME = "patient_name"
        private const val KEY_DATE_OF_BIRTH = "date_of_birth"

        /** Shows the sheet on [fm] with the appointment's QR content, booking code and patient. */
        fun show(
            fm: FragmentManager,
            qrContent: String?,
            bookingCode: String?,
            patientName: String?,
            dateOfBirth: String?,
            onDismiss: (() -> Unit)?,
        ) {
            val sheet = BottomSheetAppointmentDetails()
            sheet.setQrContent(qrContent)
            sheet.setBookingCode(bookingCode)
            sheet.setPatientName(patientName)
            sheet.setDateOfBirth(dateOfBirth)
            sheet.setDismissCallback(onDismiss)
            sheet.show(fm, BottomSheetAppointmentDetails::class.simpleName)
        }

        /** The close button: closes the sheet; onDismiss runs the dismiss callback. */
        fun onCloseClicked(sheet: BottomSheetAppointmentDetails) {
            sheet.dismiss()
        }
    }
}
