package com.galvinia.patientportal.base

/**
 * Logs the analytics event [name] through this logger, as the screens call it
 * (`tracker.logEvent("click_login")`). AnalyticsLogger sends event names only, so [params] are
 * not sent with the event.
 */
fun AnalyticsLogger.logEvent(name: String, params: Map<String, Any?>? = null) {
    AnalyticsLogger.logEvent(this, name)
}
