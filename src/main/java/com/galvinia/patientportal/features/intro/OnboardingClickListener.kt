/*
 * Handles onboarding taps: mode 0 moves the fragment's view pager one page forward with smooth
 * scrolling, and any other mode navigates along the action to the side menu.
 */
package com.galvinia.patientportal.features.intro

import android.view.View
import com.galvinia.patientportal.R
import androidx.navigation.fragment.findNavController

/**
 * mode is fixed at construction, so each listener instance always performs the same action.
 */
class OnboardingClickListener(
    private val fragment: OnboardingFragment, private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.binding.viewPager.setCurrentItem(
                    fragment.binding.viewPager.currentItem + 1,
                    true
                )
            }

            else -> fragment.findNavController().navigate(R.id.action_homeFragment_to_sideMenuFragment)
        }
    }
}
