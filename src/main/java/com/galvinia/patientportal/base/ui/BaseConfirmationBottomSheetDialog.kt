/*
 * Bottom sheet that asks for a written reason before confirming, configured by setters that must
 * run before its view is bound, because onBindingReady copies title, description, hint, button
 * text, back visibility and icon into the layout only once. The listener and auto-dismiss flag are
 * read at click time instead, so they can still change while the sheet is shown. A confirm with a
 * blank reason keeps the sheet open with an error line, while a filled one goes to
 * ConfirmListener.onConfirm.
 */
package com.galvinia.patientportal.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.DialogBaseConfirmationBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BaseConfirmationBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBaseConfirmationBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBaseConfirmationBinding get() =
        DialogBaseConfirmationBinding::inflate

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private var buttonText: String? = null
    private var hint: String? = null
    private var title: String? = null
    private var description: String? = null
    private var iconRes: Int? = null
    private var listener: ConfirmListener? = null
    /**
     * Nullable; only an explicit true shows the back button, while null or false hides it.
     */
    private var showBack: Boolean? = false
    private var dismissOnConfirm = true

    interface ConfirmListener {
        fun onConfirm(message: String)
        fun onCancel()
    }

    override fun onBindingCreated(
        viewBinding: DialogBaseConfirmationBinding,
        view: View
    ) {
        val binding = this.binding
        // The click lambdas capture this binding instance and hand it and the root view to
        // onContinueClick.
        binding.btnContinue.setOnClickListener { onContinueClick(binding, view) }
        binding.btnBack.setOnClickListener { onCancelClick() }
    }

    override fun onBindingReady(viewBinding: DialogBaseConfirmationBinding, view: View) {
        binding.tvConfirmTitle.text = title
        binding.tvConfirmDesc.text = description
        binding.etConfirmReason.hint = hint
        // A null buttonText falls back to the default string; a null iconRes sets a null drawable,
        // which clears the icon.
        binding.btnContinue.text = buttonText ?: getString(R.string.baik_saya_mengerti)
        binding.btnBack.visibility = if (showBack == true) View.VISIBLE else View.GONE
        binding.icConfirm.setImageDrawable(iconRes?.let { ContextCompat.getDrawable(view.context, it) })
    }

    fun onContinueClick(binding: DialogBaseConfirmationBinding, view: View) {
        // isBlank also covers the empty case, so text such as "   " counts as missing: the error
        // line appears, the listener is not called and the sheet stays open.
        if (binding.etConfirmReason.text?.isEmpty() == true || binding.etConfirmReason.text?.isBlank() == true) {
            binding.tvEmptyReason.visibility = View.VISIBLE
            // The root view's parent is cast to View and used as the bottom sheet, so
            // BottomSheetBehavior.from needs that parent to carry the behavior; the sheet is
            // expanded so the error line is visible.
            val bottomSheet = view.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            return
        }
        binding.tvEmptyReason.visibility = View.GONE
        // The reason is passed as typed, without trimming, so " ok " arrives with its spaces.
        listener?.onConfirm(binding.etConfirmReason.text.toString())
        // After disableAutoDismiss the sheet stays open and the caller closes it.
        if (dismissOnConfirm) dismiss()
    }

    fun onCancelClick() {
        // The listener is told first, then the sheet always closes.
        listener?.onCancel()
        dismiss()
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
    }

    fun setShowBack(showBack: Boolean?) {
        this.showBack = showBack
    }

    fun setHint(hint: String?) {
        this.hint = hint
    }


    fun setTitle(title: String?) {
        this.title = title
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setIconRes(iconRes: Int?) {
        this.iconRes = iconRes
    }

    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    fun disableAutoDismiss() {
        dismissOnConfirm = false
    }
}
