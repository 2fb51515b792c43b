/*
 * Handles resend responses for VerificationStatusFragment: a response carrying data triggers
 * navigation to the e-mail verification destination, passing along the fragment's email.
 */
package com.galvinia.patientportal.features.verificationStatus

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.EmailVerificationAction
import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.flow.FlowCollector

internal class ResendEmailCollector(private val fragment: VerificationStatusFragment)
    : FlowCollector<ResponseAuth> {
    override suspend fun emit(value: ResponseAuth) {
        // Responses with null data cause no navigation, and fragment.email must already be
        // assigned.
        if(value.data!=null){
            fragment.findNavController().navigate(
                EmailVerificationAction(
                    fragment.email
                )
            )
        }
    }
}
