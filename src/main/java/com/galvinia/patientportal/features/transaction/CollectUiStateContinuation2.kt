@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvinia.patientportal.features.transaction

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectUiStateContinuation2(
    private val transactionFragment: TransactionFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumed call; the fragment's collectUiState runs with this object as
        // its continuation.
        label = label or Int.MIN_VALUE
        return transactionFragment::collectUiState.startCoroutineUninterceptedOrReturn(this)
    }
}
