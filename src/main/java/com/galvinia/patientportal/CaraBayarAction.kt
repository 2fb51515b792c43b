/*
 * Navigation directions to the CaraBayar screen carrying three optional strings. Each one is put
 * under its own key even when it is null, so the key is present with a null value.
 */
package com.galvinia.patientportal

import android.os.Bundle
import androidx.navigation.NavDirections

data class CaraBayarAction(
        val paymentMethodCode: String? = null,
        val transactionId: String? = null,
        val invoiceNo: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_caraBayarFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("paymentMethodCode", paymentMethodCode)
        result.putString("transactionId", transactionId)
        result.putString("invoiceNo", invoiceNo)
        return result
    }

    override fun toString(): String =
            "ActionGlobalToCaraBayarFragment(paymentMethodCode=$paymentMethodCode, transactionId=$transactionId, invoiceNo=$invoiceNo)"
}
