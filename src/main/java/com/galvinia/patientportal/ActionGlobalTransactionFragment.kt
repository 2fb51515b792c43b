/*
 * Navigation request for the transaction screen, carrying one optional transactionId that is
 * written under "transactionId" even when null.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalTransactionFragment(
    private val transactionId: String?
) : NavDirections {
    constructor() : this(null)

    override val actionId: Int = R.id.action_global_transactionFragment

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("transactionId", transactionId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalTransactionFragment) return false
        if (transactionId != other.transactionId) return false
        return true
    }

    /**
     * A null id hashes to 0, so the no-argument instance and any other null-id instance are equal
     * and share a hash.
     */
    override fun hashCode(): Int = transactionId?.hashCode() ?: 0

    override fun toString(): String =
        "ActionGlobalTransactionFragment(transactionId=$transactionId)"
}
