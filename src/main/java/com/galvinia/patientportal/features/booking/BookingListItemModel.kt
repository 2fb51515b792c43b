package com.galvinia.patientportal.features.booking

import com.galvinia.patientportal.model.JanjiTemuDataModel

/** One row of the booking list: an appointment of the list the booking view model holds. */
data class BookingListItemModel(val appointment: JanjiTemuDataModel.JanjiTemuDataItemModel)
