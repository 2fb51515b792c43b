/*
 * Handles clicks on profile actions, with the branch picked by the integer fixed at construction.
 * Value 0 navigates through the fragment to the add-patient flow. Any other value opens a
 * confirmation bottom sheet, and the user's choice there is handled by
 * ProfileSuccessDialogCallback.
 */
package com.galvinia.patientportal.features.profile

import android.view.View
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import java.util.Locale

// action 0 opens the add-patient flow, any other value asks to delete the account
class ProfileActionClickListener (
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.navigateToAddPatient()
            }
            else -> {
                // The sheet goes on the activity's fragment manager under the tag delete_account,
                // shows a back button, and upper-cases its confirm label in the device's default
                // locale.
                BaseSuccessBottomSheetDialog.create(
                    title = fragment.getString(R.string.title_delete_account),
                    iconRes = R.drawable.icon_user_attention,
                    desc = fragment.getString(R.string.desc_delete_account),
                    primaryText = fragment.getString(R.string.hapus_akun).uppercase(Locale.getDefault()),
                    showBack = true,
                    titleColorRes = R.color.orange,
                    listener = ProfileSuccessDialogCallback(fragment),
                ).show(
                    /* manager = */ fragment.requireActivity().supportFragmentManager,
                    /* tag = */ "delete_account"
                )
            }
        }
    }
}
