/*
 * Handles the profile back button: action 0 moves to the membership screen through a fixed
 * navigation action, and any other value pops the back stack.
 */
package com.galvinia.patientportal.features.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R

class ProfileBackClickListener (
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.findNavController().navigate(R.id.action_profileFragment_to_membershipFragment)
            }
            else -> {
                // ProfileFragment builds this listener with 1, so its back button always takes
                // this branch.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
