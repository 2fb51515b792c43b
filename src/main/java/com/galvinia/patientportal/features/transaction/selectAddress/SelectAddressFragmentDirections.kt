package com.galvinia.patientportal.features.transaction.selectAddress

import androidx.navigation.NavDirections
import com.galvinia.patientportal.data.entity.request.RequestShipment

/** Directions from the map address picker (actions of mapsFragment). */
object SelectAddressFragmentDirections {
    /**
     * action_mapsFragment_to_confirmAddressFragment: the picked address goes under "shipment",
     * with "transactionId" and "isRequestSend".
     */
    @Suppress("FunctionName")
    fun ActionMapsFragmentToConfirmAddressFragment(
        deliveryAddress: RequestShipment,
        transactionId: Int,
        isRequestSend: Boolean = false
    ): NavDirections =
        com.galvinia.patientportal.features.transaction.selectAddress.ActionMapsFragmentToConfirmAddressFragment(
            deliveryAddress, transactionId, isRequestSend
        )
}
