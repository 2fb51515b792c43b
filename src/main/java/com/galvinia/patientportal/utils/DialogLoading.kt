/*
 * A title-less DialogFragment that shows the loading layout, can't be cancelled and sizes its
 * window to the content.
 */
package com.galvinia.patientportal.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.DialogLoadingBinding

/**
 * Progress dialog
 */
class DialogLoading : DialogFragment() {
    /**
     * Set in onCreateView; reading binding before that throws.
     */
    private var _binding: DialogLoadingBinding? = null
    private val binding: DialogLoadingBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the no-title style takes effect.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // Done in onStart because dialog exists by then.
            setCancelable(false)
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
