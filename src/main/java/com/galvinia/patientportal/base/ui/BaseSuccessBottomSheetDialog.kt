/*
 * A configurable success bottom sheet whose content comes from plain properties that the companion
 * `create` fills in. Those properties must be set before the view is bound, because
 * `onBindingReady` reads each one once to set texts, title colour, icon and which views are
 * visible. Two call-to-action rows, vertical and horizontal, are laid out and `useVerticalCta`
 * picks which one shows. Every button click reports to the optional `Callback` first and then may
 * dismiss the sheet. `hideBack` also changes how the sheet can be closed.
 */
package com.galvinia.patientportal.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.DialogPinRequestSuccessBinding

class BaseSuccessBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogPinRequestSuccessBinding>() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    var title: String? = null
    var description: String? = null
    var continueText: String? = null
    var backText: String? = null
    var iconRes: Int? = null
    var listener: Callback? = null
    var hideBack: Boolean = false
    var hideTitle: Boolean = false
    var extraInfo: String? = null
    var showBack: Boolean? = false
    var useVerticalCta: Boolean = true
    /**
     * Colour resource ID for the title; when null the title falls back to `R.color.green`.
     */
    var titleColorRes: Int? = null

    interface Callback {
        fun onBack()

        fun onContinue()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPinRequestSuccessBinding get() =
        DialogPinRequestSuccessBinding::inflate

    override fun onBindingCreated(
        viewBinding: DialogPinRequestSuccessBinding,
        view: View
    ) {
        binding.btnContinue.setOnClickListener { onVerticalContinueClicked() }
        binding.btnContinueHorizontal.setOnClickListener { onHorizontalContinueClicked() }
        binding.btnBackHorizontal.setOnClickListener { onHorizontalBackClicked() }
        binding.btnBack.setOnClickListener { onVerticalBackClicked() }

    }

    override fun onBindingReady(
        viewBinding: DialogPinRequestSuccessBinding,
        view: View
    ) {
        with(binding) {
            tvSuccessTitle.text = title
            tvSuccessTitle.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    titleColorRes ?: R.color.green
                )
            )
            tvSuccessDesc.text = description
            // Both continue buttons get the same label, since only one CTA row is visible at a
            // time.
            btnContinue.text = continueText
                ?: getString(R.string.baik_saya_mengerti)
            btnContinueHorizontal.text = continueText
                ?: getString(R.string.baik_saya_mengerti)
            btnBack.text =
                backText ?: getString(R.string.kembali)
            btnBackHorizontal.text =
                backText ?: getString(R.string.kembali)
            // `hideBack` also sets `isCancelable` to false, so a sheet without a back button
            // cannot be dismissed by the back key.
            btnBackHorizontal.isVisible = !hideBack
            if (hideBack) {
                isCancelable = false
            }
            // Exactly one CTA row shows, for example the horizontal one when `useVerticalCta` is
            // false.
            verticalCta.isVisible = useVerticalCta
            horizontalCta.isVisible = !useVerticalCta
            // The vertical back button needs `showBack` to be exactly true, so null hides it;
            // `hideBack` affects only the horizontal back button.
            btnBack.isVisible = showBack == true
            // A missing `iconRes` falls back to `ic_success_eva`, as does a lookup that yields
            // null.
            val finalIcon = iconRes?.let { resId ->
                ContextCompat.getDrawable(
                    view.context,
                    resId
                )
            } ?: ContextCompat.getDrawable(
                view.context,
                R.drawable.ic_success_eva
            )
            icSuccess.setImageDrawable(finalIcon)
            if (hideTitle) {
                tvSuccessTitle.isVisible = false
            }
            // Only a non-null `extraInfo` changes `tvExtraInfo`; otherwise the view keeps the
            // visibility set in its layout.
            extraInfo?.let {
                tvExtraInfo.isVisible = true
                tvExtraInfo.text = it
            }
        }
        // Touching outside the sheet never closes it, whatever the other flags say.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * With `hideBack` set, continue only notifies the listener and leaves the sheet open, so the
     * caller must dismiss it.
     */
    fun onVerticalContinueClicked() {
        listener?.onContinue()
        if (!hideBack) dismiss()
    }

    fun onHorizontalBackClicked() {
        listener?.onBack()
        dismiss()
    }

    fun onVerticalBackClicked() {
        listener?.onBack()
        dismiss()
    }

    fun onHorizontalContinueClicked() {
        listener?.onContinue()
        if (!hideBack) dismiss()
    }

    /**
     * `desc` is stored as `description` and `primaryText` as `continueText`; every other argument
     * keeps its own name.
     */
    companion object Factory {
        fun create(
            title: String? = null,
            titleColorRes: Int? = null,
            desc: String? = null,
            primaryText: String? = null,
            backText: String? = null,
            showBack: Boolean? = false,
            iconRes: Int? = null,
            useVerticalCta: Boolean = true,
            listener: Callback? = null,
            hideBack: Boolean = false,
            hideTitle: Boolean = false,
            extraInfo: String? = null,
        ): BaseSuccessBottomSheetDialog {
            val dialog = BaseSuccessBottomSheetDialog()
            dialog.title = title
            dialog.titleColorRes = titleColorRes
            dialog.description = desc
            dialog.continueText = primaryText
            dialog.backText = backText
            dialog.showBack = showBack
            dialog.iconRes = iconRes
            dialog.useVerticalCta = useVerticalCta
            dialog.hideBack = hideBack
            dialog.listener = listener
            dialog.hideTitle = hideTitle
            dialog.extraInfo = extraInfo
            return dialog
        }
    }
}
