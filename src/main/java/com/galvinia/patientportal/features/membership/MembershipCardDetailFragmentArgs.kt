/*
 * Rebuilds the card detail screen's navigation arguments from a Bundle. It requires a non-null
 * membershipArgument and throws when that argument is absent, null or of an unsupported type.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MembershipCardDetailFragmentArgs(
    val membershipArgument: MembershipCardDetailArgument,
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipCardDetailFragmentArgs {
            // Set before reading so the Bundle unmarshals the Parcelable or Serializable argument
            // with the app's class loader.
            bundle.classLoader = MembershipCardDetailFragmentArgs::class.java.classLoader
            val __membershipArgument: MembershipCardDetailArgument?
            if (bundle.containsKey("membershipArgument")) {
                // This is a runtime reflection check on the declared type. The value is then read
                // with the untyped get and cast, and a type implementing neither interface throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MembershipCardDetailArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(MembershipCardDetailArgument::class.java)
                ) {
                    __membershipArgument = bundle.get("membershipArgument") as MembershipCardDetailArgument?
                } else {
                    throw UnsupportedOperationException(MembershipCardDetailArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value is rejected just like a missing key, so the
                // constructor always receives a non-null argument.
                if (__membershipArgument == null) {
                    throw IllegalArgumentException("Argument \"membershipArgument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"membershipArgument\" is missing and does not have an android:defaultValue")
            }
            return MembershipCardDetailFragmentArgs(__membershipArgument)
        }
    }
}
