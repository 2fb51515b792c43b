/*
 * Renders the home screen's appointment widget from a JanjiTemuDataModel, acting as a one-argument
 * function over the fragment's binding. With no data it hides the title and list. Otherwise it
 * shows both with a new adapter whose item clicks log an analytics event and navigate to the
 * appointment detail screen.
 */
package com.galvinia.patientportal.features.home

import app.adapter.AppointmentListAdapter
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.galvinia.patientportal.base.logEvent
import com.galvinia.patientportal.model.JanjiTemuDataModel

class AppointmentListBinder(
    private val fragment: HomeFragment
) : (JanjiTemuDataModel) -> Unit {

    override fun invoke(it: JanjiTemuDataModel) {
        // A null list and an empty list are handled alike: both views are hidden, so the widget
        // takes no space.
        if (it.data.isNullOrEmpty()) {
            with(fragment.binding) {
                titleWidgetAppointment.isVisible = false
                rvWidgetAppointment.isVisible = false
            }
        } else with(fragment.binding) {
            // A new adapter is created on every call and replaces any earlier one. An item whose
            // visit or appointment id is missing navigates with an empty string.
            val appointmentHistoryWidgetAdapter = AppointmentListAdapter(
                onItemClick = { janjiTemuData ->
                    fragment.analytics.logEvent("click_previous_appointment")
                    fragment.findNavController().navigate(
                        OnePageAppointmentAction(
                            janjiTemuData.visit?.appointmentId ?: ""
                        )
                    )
                },
                view = rvWidgetAppointment
            )
            titleWidgetAppointment.isVisible = true
            rvWidgetAppointment.isVisible = true
            rvWidgetAppointment.adapter = appointmentHistoryWidgetAdapter
            appointmentHistoryWidgetAdapter.submitList(it.data)
        }

    }
}
