/*
 * Bundles an error mapper, dispatcher provider and session store into one value.
 */
package com.galvinia.patientportal.utils

import app.model.DispatcherProvider
import app.model.ErrorMapper
import session.SessionStore

data class ViewModelUtils(
    val errorParser: ErrorMapper,
    val dispatcher: DispatcherProvider,
    val appSessionCache: SessionStore,
)
