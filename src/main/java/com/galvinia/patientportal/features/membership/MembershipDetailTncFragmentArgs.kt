/*
 * Rebuilds the terms screen's navigation arguments from a Bundle, requiring a non-null packageSlug
 * string.
 */
package com.galvinia.patientportal.features.membership

import android.os.Bundle
import androidx.navigation.NavArgs

data class MembershipDetailTncFragmentArgs(
    val packageSlug: String,
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipDetailTncFragmentArgs {
            bundle.classLoader = MembershipDetailTncFragmentArgs::class.java.classLoader
            val __packageSlug: String?
            if (bundle.containsKey("packageSlug")) {
                // getString yields null both for a stored null and for a value of another type,
                // and either case throws here.
                __packageSlug = bundle.getString("packageSlug")
                if (__packageSlug == null) {
                    throw IllegalArgumentException("Argument \"packageSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value declared, a Bundle without the key cannot produce
                // arguments, so it throws.
                throw IllegalArgumentException("Required argument \"packageSlug\" is missing and does not have an android:defaultValue")
            }
            return MembershipDetailTncFragmentArgs(__packageSlug)
        }
    }
}
