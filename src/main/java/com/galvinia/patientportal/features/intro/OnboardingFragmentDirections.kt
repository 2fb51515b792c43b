package com.galvinia.patientportal.features.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

/** The navigation actions that leave [OnboardingFragment]. */
object OnboardingFragmentDirections {
    /** The end of the tour: on to the login screen (the auth screen), without home below it. */
    fun actionOnboardingFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragmentNoHome)
}
