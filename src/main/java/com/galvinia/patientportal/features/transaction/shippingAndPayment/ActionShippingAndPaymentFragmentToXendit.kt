/*
 * Navigation action out of the shipping-and-payment screen that carries an optional URL and title
 * as arguments.
 */
package com.galvinia.patientportal.features.transaction.shippingAndPayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

data class ActionShippingAndPaymentFragmentToXendit(
  private val customUrl: String? = null,
  private val title: String? = null
) : NavDirections {
  override val actionId: Int = R.id.action_shippingAndPaymentFragment_to_xendit

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Null values are still written, so both keys are always present in the bundle.
      result.putString("custom_url", this.customUrl)
      result.putString("title", this.title)
      return result
    }
}
