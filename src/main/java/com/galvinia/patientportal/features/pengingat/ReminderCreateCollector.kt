/*
 * Handles the result of creating a reminder: an error is shown in a snackbar, while a result
 * carrying data notifies the listener from the navigation arguments and then leaves the screen.
 */
package com.galvinia.patientportal.features.pengingat

import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.data.entity.response.CreateReminderResponse
import kotlinx.coroutines.flow.FlowCollector

class ReminderCreateCollector(private val fragment: ReminderDetailFragment) :
    FlowCollector<CreateReminderResponse?> {

    override suspend fun emit(value: CreateReminderResponse?) {
        value?.let {
            with(fragment.binding) {
                if (value.error != null) {
                    fragment.showSnackbar(value.error, false)
                } else {
                    if (value.data != null) {
                        // This runs before navigateUp; a response with neither error nor data does
                        // nothing.
                        fragment.navArgs.listener?.pengingatStateHandle()
                        fragment.findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
