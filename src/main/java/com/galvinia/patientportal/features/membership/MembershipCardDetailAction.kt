/*
 * Navigation directions from the membership screen to the card detail screen, carrying one
 * MembershipCardDetailArgument under the key membershipArgument. Equality and hashing depend only
 * on that argument, so two actions with equal arguments compare equal.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R
import java.io.Serializable

class MembershipCardDetailAction(
    private val membershipArgument: MembershipCardDetailArgument
) : NavDirections {
    override val actionId: Int = R.id.action_membershipFragment_to_membershipCardDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A new Bundle is built on each read of arguments. Parcelable is checked first, so a
            // type implementing both interfaces is stored as Parcelable; a type implementing
            // neither makes the read throw UnsupportedOperationException.
            when {
                Parcelable::class.java.isAssignableFrom(MembershipCardDetailArgument::class.java) ->
                    putParcelable("membershipArgument", membershipArgument as Parcelable)
                Serializable::class.java.isAssignableFrom(MembershipCardDetailArgument::class.java) ->
                    putSerializable("membershipArgument", membershipArgument as Serializable)
                else -> throw UnsupportedOperationException(
                    MembershipCardDetailArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipCardDetailAction) return false
        return membershipArgument == other.membershipArgument
    }

    override fun hashCode(): Int {
        return membershipArgument.hashCode()
    }

    override fun toString(): String {
        return "ActionMembershipFragmentToMembershipCardDetailFragment(membershipArgument=$membershipArgument)"
    }
}
