/*
 * Click listener that calls the stored action on every click, whatever the value of kind.
 */
package com.galvinia.patientportal.base

import android.view.View

class SnackbarClickListener(
  val action: () -> Unit,
  val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> action()
      else -> action()
    }
  }
}
