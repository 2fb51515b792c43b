/*
 * Fills the payment-detail screen's views from a transaction detail each time the detail flow
 * emits. A null value or null inner data returns at once and leaves the views as they were. Most
 * fields are nullable and are formatted only when present, with dates parsed from fixed patterns.
 * The shipment block is filled whenever a shipment exists but is shown only when its address is
 * not "-". The tracking button hands the URL back to the fragment.
 */
package com.galvinia.patientportal.features.transaction.paymentDetail

import androidx.core.view.isVisible
import app.ext.calculateAge
import app.ext.formatIndonesianDate
import app.ext.formatRupiah
import app.ext.formatTime
import app.ext.isNotNullOrBlank
import app.ext.loadImage
import app.ext.reformatWeekdayDate
import com.galvinia.patientportal.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ResponseDetailTransaction

/**
 * Memperbarui ulang UI saat data detail transaksi tersedia.
 */
internal class TransactionDetailCollector(private val fragment: PaymentDetailFragment) : FlowCollector<ResponseDetailTransaction?> {
    override suspend fun emit(value: ResponseDetailTransaction?) {
        val data = value?.data ?: return
        fragment.binding.apply {
            invoice.text = fragment.getString(R.string.format_invoice,data.transactionNo)
            invoiceDate.text = fragment.getString(R.string.format_transaction_date, data.transactionDate?.let { reformatWeekdayDate(it, "yyyy-MM-dd") })
            // A null payment or null method code is not equal to the offline code, so the bill
            // section stays visible in those cases.
            billSection.isVisible = data.payment?.paymentMethodCode != "offline_store_payment"
            service.text = data.services
            totalPayment.text = data.grandTotal?.let(::formatRupiah)
            paymentDestination.text = data.transactionTo

            // With a date of birth, the age from calculateAge is added to the name through a
            // format string. Without one, the plain name is shown.
            data.patientDob?.let {
                patientName.text = fragment.getString(R.string.format_name_with_age, data.patientName,
                    calculateAge(it, "yyyy-MM-dd", false))

            } ?: run {
                patientName.text = data.patientName
            }
            prn.text = fragment.getString(R.string.format_prn,data.prn)
            patientDob.text = data.patientDob?.formatIndonesianDate("yyyy-MM-dd")
            paymentMethod.text = data.payment?.paymentMethodName
            paymentLogo.loadImage(data.payment?.logo)
            paymentDate.text = data.payment?.invoiceDate?.formatIndonesianDate("yyyy-MM-dd")
            // The time comes from invoicePaidDate and uses a pattern with seconds, while the date
            // above comes from invoiceDate.
            paymentTime.text = fragment.getString(R.string.format_time_wib,data.payment?.invoicePaidDate?.let { t -> formatTime(t, "yyyy-MM-dd HH:mm:ss") })

            // For example, an address of exactly "-" hides the section, although the block below
            // still writes into its views.
            val showShipment = data.shipment != null && data.shipment?.address != "-"
            contentShipment.isVisible = showShipment
            data.shipment?.let {
                address.text = it.address
                // Only a cost of exactly 0 shows the free-shipping text. A null cost takes the
                // formatted branch with a null argument.
                deliveryFee.text = if (it.shippingCost == 0) fragment.getString(R.string.free_ongkir) else fragment.getString(R.string.format_ongkir, it.shippingCost?.let(::formatRupiah))
                deliveryNotes.isVisible = it.notes.isNotNullOrBlank()
                deliveryNotes.text = it.notes
                contentShipmentStatus.isVisible = !it.status.isNullOrEmpty()
                status.text = it.status
                // The click listener is attached even when the button is disabled.
                btnTrackUrl.isEnabled = it.trackingUrl != null
                btnTrackUrl.setOnClickListener { _ ->
                    fragment.openTrackingUrlPopup(it.trackingUrl)
                }
                shipmentDate.text = it.lastUpdate?.formatIndonesianDate("yyyy-MM-dd HH:mm:ss")
                shipmentTime.text = fragment.getString(R.string.format_time_wib,it.lastUpdate?.let { t -> formatTime(t, "yyyy-MM-dd HH:mm:ss") })
            }
        }
    }
}
