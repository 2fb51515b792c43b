/*
 * Holds a payment option's name, code and image; the code is private.
 */
package com.galvinia.patientportal.model

data class MembershipPaymentMethod(
        var paymentName: String,
        private var paymentCode: String,
        var paymentImage: String
)
