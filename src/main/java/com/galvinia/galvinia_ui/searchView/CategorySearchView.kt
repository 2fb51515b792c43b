/*
 * Search field wrapper that inflates its layout and forwards taps on the container or on the text
 * box to a caller-supplied callback. Text edits are reported through a watcher. Layout attributes
 * set the hint, the initial text and whether a tap may focus the box, and the close icon clears
 * the text. Callers register the tap callback with the lambda-taking setOnClickListener and the
 * text callback with setOnTextChangeListener.
 */
package com.galvinia.galvinia_ui.searchView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.MoleculeCategorySearchViewBinding
import com.galvinia.patientportal.R

class CategorySearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: MoleculeCategorySearchViewBinding? =
        MoleculeCategorySearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var searchClickCallback: (() -> Unit)? = null
    var textChangeListener: ((String) -> Unit)? = null
        private set

    private var focusEnabled = true

    init {

        // Index 0 is the focus flag (default true), 1 the hint, 2 the initial text.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CategorySearchView)

        setHint(attributes.getString(1))
        setText(attributes.getString(2))
        setFocus(attributes.getBoolean(0, true))

        attributes.recycle()

        binding?.clBaseCategorySearchView?.setOnClickListener {
            handleClick()
        }
        binding?.etSearch?.setOnClickListener {
            handleClick()

        }
        // The watcher receives the binding and this view; binding is non-null here because it was
        // inflated during construction.
        binding?.etSearch?.addTextChangedListener(
            CategorySearchTextWatcher(
                binding!!, this@CategorySearchView
            )
        )

        binding?.let { searchBinding ->
            searchBinding.llBaseIconClose.setOnClickListener {
                searchBinding.etSearch.setText("")
            }
        }
    }

    /**
     * Does nothing until a callback is set. After running the callback it either focuses the box
     * or, when focus is disabled, hides the cursor.
     */
    fun handleClick() {
        searchClickCallback?.let {
            it()
            if (focusEnabled) {
                binding?.etSearch?.requestFocus()
            } else {
                binding?.etSearch?.isCursorVisible = false
            }
        }
    }


    /**
     * Only replaces the reference used by later calls; listeners set in init stay on the views
     * inflated then.
     */
    fun setBinding(mBinding: MoleculeCategorySearchViewBinding?) {
        binding = mBinding
    }

    fun setFocus(isFocus: Boolean) {
        focusEnabled = isFocus
        binding?.etSearch?.isFocusableInTouchMode = isFocus
    }

    fun setHint(text: String?) {
        binding?.etSearch?.hint = text
    }

    fun setOnClickListener(callback: (() -> Unit)?) {
        searchClickCallback = callback
    }

    fun setOnTextChangeListener(callback: ((String) -> Unit)?) {
        textChangeListener = callback
    }

    fun setText(text: String?) {
        binding?.etSearch?.setText(text)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
