/*
 * When the duration field gains focus, scrolls the root view so the duration input's bottom edge
 * sits at the top of the view; losing focus does nothing. The scroll is posted to run after the
 * current layout pass, and it is skipped when no lifecycle owner is found.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galvinia.patientportal.R
import app.binding.FeatureGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DurationFocusListener(
    private val binding: FeatureGate
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.etDuration.post {
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                    binding.root.scrollTo(
                        0,
                        binding.tfDurationInput.bottom
                    )
                }
            }
        }
    }
}
