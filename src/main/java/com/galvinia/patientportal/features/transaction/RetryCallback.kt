/*
 * Zero-argument retry action that calls validateAndReset on the fragment's view model.
 */
package com.galvinia.patientportal.features.transaction

import kotlin.jvm.internal.Lambda

internal class RetryCallback(
    private val transactionFragment: TransactionFragment
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        transactionFragment.viewModel.validateAndReset()
    }
}
