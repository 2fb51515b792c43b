/*
 * Navigation action from the membership package list to the summary order screen, passing the
 * package slug as a bundle argument. Equality and hashing use only the slug, so two actions with
 * the same slug compare equal.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

internal class MembershipToSummaryOrderAction(private val packageSlug:String) : NavDirections {

    override val actionId: Int = R.id.action_membershipPackageListFragment_to_membershipSummaryOrderFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access, so callers never share one instance.
            val result = Bundle()
            result.putString("packageSlug", this.packageSlug)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (other is MembershipToSummaryOrderAction){
            return this.packageSlug == other.packageSlug
        }
        return false
    }

    override fun hashCode(): Int {
        return packageSlug.hashCode()
    }

    override fun toString(): String {
        return "ActionMembershipPackageListFragmentToMembershipSummaryOrderFragment(packageSlug=$packageSlug)"
    }
}
