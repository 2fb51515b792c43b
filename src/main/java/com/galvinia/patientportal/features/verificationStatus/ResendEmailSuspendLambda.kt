/*
 * Unwraps a resend result and emits its payload to the collector.
 */
package com.galvinia.patientportal.features.verificationStatus

import com.galvinia.patientportal.data.entity.response.ResponseAuth
import kotlinx.coroutines.flow.FlowCollector
import app.model.Result

internal suspend fun FlowCollector<ResponseAuth>.emitResendData(
    response: Result<ResponseAuth>
) {

        // Only a Success result is accepted; any other Result fails this cast with
        // ClassCastException.
        emit((response as Result.Success).data)


}
