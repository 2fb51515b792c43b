/*
 * Shows a short toast on the member sheet's activity stating the selection limit, formatted from
 * the sheet's current maxSelection value.
 */
package com.galvinia.patientportal.base.ui

import android.widget.Toast
import com.galvinia.patientportal.R

internal class MaxMembersToastAction(
    private val member: BottomSheetListMember
) : () -> Unit {
    override fun invoke() {
        val ctx = member.requireActivity()
        val msg = member.getString(
            R.string.add_member_max_text,
            member.maxSelection
        )
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    }
}
