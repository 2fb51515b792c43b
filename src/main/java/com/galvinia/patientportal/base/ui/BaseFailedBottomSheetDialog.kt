/*
 * Bottom sheet that reports a failure with a title, description, icon and a retry button,
 * configured by setters, most easily through Factory.create, before its view is bound.
 * onBindingReady first applies the caller's values and defaults, then, when showNoInternet is set,
 * overrides them with the no-internet text, colour and icon, hides the retry button and forces the
 * close icon visible. The retry button runs onRetry and then closes the sheet, whereas back and
 * close only dismiss.
 */
package com.galvinia.patientportal.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.binding.DialogBaseFailedBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment

class BaseFailedBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBaseFailedBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBaseFailedBinding get() =
        DialogBaseFailedBinding::inflate

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private var showNoInternet: Boolean = false
    private var onRetry: (() -> Unit)? = null
    private var title: String? = null
    private var description: String? = null
    private var buttonText: String? = null
    private var iconRes: Int? = null
    private var showBack = false
    private var showClose = false

    override fun onBindingCreated(
        viewBinding: DialogBaseFailedBinding,
        view: View
    ) {
        // Only the main button runs onRetry; back and close dismiss without calling it.
        binding.modalButton.setOnClickListener { onRetryClick() }
        binding.btnBack.setOnClickListener { dismiss() }
        binding.modalCloseIcon.setOnClickListener { dismiss() }
    }

    override fun onBindingReady(viewBinding: DialogBaseFailedBinding, view: View) {
        // A null title falls back to the generic error string and a null button text to the
        // default label; a null description leaves the text empty.
        binding.modalTextMain.text = title ?: getString(R.string.terjadi_kesalahan)
        binding.modalTextDescription.text = description
        binding.modalButton.text = buttonText ?: getString(R.string.baik_saya_mengerti)
        binding.btnBack.visibility = if (showBack) View.VISIBLE else View.GONE
        binding.modalCloseIcon.visibility = if (showClose) View.VISIBLE else View.GONE
        // Icon order: a given iconRes wins; otherwise showNoInternet picks the lost-connection
        // drawable; otherwise the layout's own icon stays.
        iconRes?.let {
            binding.icFailed.setImageDrawable(
                ContextCompat.getDrawable(view.context, it)
            )
        } ?: if (showNoInternet) {
            binding.icFailed.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_lost_connection)
            )
        }else{
            // Do nothing
        }
        // This block runs after the values above and replaces them, so create(showNoInternet =
        // true, title = "X", showClose = false) still shows the no-internet title, the
        // lost-connection icon and the close icon, and hides the button, which means onRetry
        // cannot be reached from this sheet.
        if (showNoInternet) {
            binding.modalTextMain.text = getString(R.string.no_internet_title)
            binding.modalTextDescription.text = getString(R.string.no_internet_desc)
            binding.modalTextMain.setTextColor(ContextCompat.getColor(requireContext(), R.color.Neutral70))
            binding.icFailed.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_lost_connection)
            )
            binding.modalButton.visibility = View.GONE
            binding.modalCloseIcon.visibility = View.VISIBLE
        }
    }

    fun onRetryClick() {
        // onRetry runs before dismiss, so it still runs while the sheet is attached; a null
        // onRetry just closes the sheet.
        onRetry?.invoke()
        dismiss()
    }

    fun setOnRetry(onRetry: (() -> Unit)?) {
        this.onRetry = onRetry
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setIconRes(iconRes: Int?) {
        this.iconRes = iconRes
    }

    fun setShowNoInternet(showNoInternet: Boolean) {
        this.showNoInternet = showNoInternet
    }

    fun setShowBack(showBack: Boolean) {
        this.showBack = showBack
    }

    fun setShowClose(showClose: Boolean) {
        this.showClose = showClose
    }

    fun setTitle(title: String?) {
        this.title = title
    }
    /**
     * Builds a sheet and applies every argument through its setter; the defaults give the generic
     * title, the default button text, no back or close icon and no retry action.
     */
    companion object Factory {
        fun create(
            showNoInternet: Boolean = false,
            title: String? = null,
            description: String? = null,
            buttonText: String? = null,
            showBack: Boolean? = false,
            showClose: Boolean = false,
            @DrawableRes iconRes: Int? = null,
            onRetry: (() -> Unit)? = null,
        ): BaseFailedBottomSheetDialog {
            return BaseFailedBottomSheetDialog().apply {
                setTitle(title)
                setDescription(description)
                setIconRes(iconRes)
                setShowNoInternet(showNoInternet)
                setShowClose(showClose)
                setButtonText(buttonText)
                // The nullable showBack argument is reduced to false when null, because the field
                // it sets is non-null.
                setShowBack(showBack ?: false)
                setOnRetry(onRetry)
            }
        }
    }
}
