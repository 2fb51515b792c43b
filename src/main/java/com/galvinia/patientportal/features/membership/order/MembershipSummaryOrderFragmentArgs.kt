/*
 * Reads the required packageSlug navigation argument for the membership summary screen from a
 * Bundle and wraps it in an immutable args object.
 */
package com.galvinia.patientportal.features.membership.order

import android.os.Bundle
import androidx.navigation.NavArgs
import helpers.BundleArgsHelper

data class MembershipSummaryOrderFragmentArgs(
    val packageSlug: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipSummaryOrderFragmentArgs {
            // The key must be present and hold a non-null string. A missing key and a stored null
            // each raise IllegalArgumentException, so the screen cannot open without a slug.
            val __packageSlug =
                if (BundleArgsHelper.hasArgument(
                        bundle,
                        "bundle",
                        MembershipSummaryOrderFragmentArgs::class.java,
                        "packageSlug"
                    )
                ) {
                    bundle.getString("packageSlug") ?: throw IllegalArgumentException(
                        "Argument \"packageSlug\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"packageSlug\" is missing and does not have an android:defaultValue"
                    )
                }
            return MembershipSummaryOrderFragmentArgs(__packageSlug)
        }
    }
}
