/*
 * Copies a loaded membership payment summary into the purchase request and the order screen's text
 * views.
 */
package com.galvinia.patientportal.features.membership.order

import com.galvinia.patientportal.data.entity.response.MembershipPaymentSummaryResponse
import app.ext.DateFormatUtils

internal fun MembershipSummaryOrderFragment.bindPaymentSummary(
    summaryResponse: MembershipPaymentSummaryResponse?
) {
    // A null response or null data leaves both the request and the views unchanged.
    val summary = summaryResponse?.data ?: return
    with(binding) {
        // A later buy click submits whatever values this last wrote.
        viewModel.purchaseRequest.apply {
            packageCode = summary.code
            grandTotal = summary.grandTotal
        }

        tvPackageName.text = summary.name

        tvPackageTimeRange.text = "Langganan ${summary.period} ${summary.periodUnit}"

        // Dates are parsed with a pattern that has milliseconds and a literal Z, and are left
        // blank when absent. Price and total are formatted as rupiah or blanked when null.
        tvPackageStartDateValue.text =
            summary.periodStart?.let {
                DateFormatUtils.formatIndonesianDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }

        tvPackageEndDateValue.text =
            summary.periodEnd?.let {
                DateFormatUtils.formatIndonesianDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }

        tvHargaPaketValue.text = summary.price?.let { DateFormatUtils.formatRupiah(it) }

        tvTotalBayarValue.text = summary.grandTotal?.let { DateFormatUtils.formatRupiah(it) }
    }
}
