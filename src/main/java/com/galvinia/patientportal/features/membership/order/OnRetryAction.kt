/*
 * Supplies a retry callback that, when invoked, calls validateAndReset on the fragment's
 * viewmodel.
 */
package com.galvinia.patientportal.features.membership.order

internal fun MembershipSummaryOrderFragment.onRetryAction(): () -> Unit = {
    viewModel.validateAndReset()
}
