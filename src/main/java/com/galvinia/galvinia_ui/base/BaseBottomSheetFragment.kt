/*
 * Base for bottom-sheet dialogs that own a ViewBinding. Subclasses supply inflateBinding and
 * receive the binding in onBindingCreated, while the lifecycle overrides stay final. The binding
 * lives from onCreateView until onDestroyView, and the dialog comes from BaseBottomSheetDialog.
 * onViewCreated makes the sheet cancelable and adjusts the host activity's window before handing
 * the binding over.
 */
package com.galvinia.galvinia_ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.galvinia.patientportal.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws when read outside the span from onCreateView to onDestroyView, for example from a
     * callback that runs after the view is destroyed.
     */
    protected val binding: VB
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    protected abstract val inflateBinding: (LayoutInflater, ViewGroup?, attachToParent: Boolean) -> VB

    open fun onBindingCreated(binding: VB, view: View) {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.attributes?.run {
            windowAnimations = R.style.DialogAnimation
        }

        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        _binding = inflateBinding(inflater, container, false)

        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BaseBottomSheetDialog(this, requireContext(), theme)

    final override fun onStart() {
        super.onStart()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        activity?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Int.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            addFlags(Int.MIN_VALUE)
        }

        onBindingCreated(binding = binding, view = view)
    }
}
