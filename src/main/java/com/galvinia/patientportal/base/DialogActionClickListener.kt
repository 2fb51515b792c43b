/*
 * Click listener that runs the stored action on every click; kind 0 and all other kinds both call
 * it.
 */
package com.galvinia.patientportal.base

import android.view.View

class DialogActionClickListener(
  val action: () -> Unit,
  val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        BaseBottomSheetDialogFragment.INITIAL_STATE
        action()
      }

      else -> action()
    }
  }
}
