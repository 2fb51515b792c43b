package com.galvinia.patientportal.base.ui

import android.view.View
import app.binding.DialogBaseConfirmationBinding
import app.binding.DialogLengkapiDataBinding
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.LengkapiDataDialogFragment
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which screen's handler runs.
class ClickDispatcher(
    private val owner: Any,
    private val kind: Int,
    private val data: Any,
    private val extra: Any
) : View.OnClickListener {
    /**
     * Kind 0 needs owner, data and extra to be the confirmation binding, a View and the dialog.
     * Any other kind needs the form fragment, its binding and a Ref.ObjectRef holding the picked blood type. Other types throw on click.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (extra as BaseConfirmationBottomSheetDialog).onContinueClick(
                owner as DialogBaseConfirmationBinding,
                data as View
            )
            else -> LengkapiDataDialogFragment.submitForm(
                owner as LengkapiDataDialogFragment,
                data as DialogLengkapiDataBinding,
                (extra as Ref.ObjectRef<String>).element
            )
        }
    }
}
