package com.galvinia.patientportal.features.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvinia.patientportal.R

/**
 * Opens the receipt upload camera (action_global_cameraUploadKwitansiFragment) for one
 * transaction; the id goes under "transactionId", the key CameraUploadKwitansiFragmentArgs reads.
 */
data class KwitansiNavArgs(
    val transactionId: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_cameraUploadKwitansiFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("transactionId", this.transactionId)
            return result
        }
}
