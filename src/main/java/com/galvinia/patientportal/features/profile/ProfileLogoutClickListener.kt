/*
 * Handles the logout button by action number. Value 0 moves to a membership screen through a fixed
 * navigation action. Any other value, which is what ProfileFragment passes, opens a confirmation
 * bottom sheet.
 */
package com.galvinia.patientportal.features.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog

class ProfileLogoutClickListener (
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.findNavController().navigate(R.id.action_profileFragment_to_membershipNonLanggananFragment2)
            }
            else -> {
                // The sheet takes its title, confirm and back labels from string resources and is
                // shown under the tag logout. The user's choice is passed to
                // ProfileSuccessDialogListener.
                BaseSuccessBottomSheetDialog.create(
                    title = fragment.getString(R.string.logout_title),
                    titleColorRes = R.color.orange,
                    primaryText = fragment.getString(R.string.keluar),
                    backText = fragment.getString(R.string.kembali),
                    iconRes = R.drawable.ic_success_eva,
                    listener = ProfileSuccessDialogListener(fragment),
                ).show(
                    /* manager = */ fragment.requireActivity().supportFragmentManager,
                    /* tag = */ "logout"
                )
            }
        }
    }
}
