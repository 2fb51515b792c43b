package com.galvinia.patientportal.viewmodel

/**
 * EkaActivity's view model is the activity-scoped [EkaViewModel] that the tab screens share with it
 * (activityViewModel<EkaViewModel>()): one class, one instance per activity.
 */
typealias MainViewModel = EkaViewModel
