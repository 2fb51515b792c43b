/*
 * Navigation directions from the membership screen to the terms-and-conditions detail, passing the
 * package slug as a string under packageSlug; equality, hashing and toString use only that slug.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

class MembershipTncAction(
    private val packageSlug: String
) : NavDirections {
    override val actionId: Int = R.id.action_membershipFragment_to_membershipDetailTncFragment

    /**
     * A fresh Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("packageSlug", packageSlug)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipTncAction) return false
        return packageSlug == other.packageSlug
    }

    override fun hashCode(): Int {
        return packageSlug.hashCode()
    }

    override fun toString(): String {
        return "ActionMembershipFragmentToMembershipDetailTncFragment(packageSlug=$packageSlug)"
    }
}
