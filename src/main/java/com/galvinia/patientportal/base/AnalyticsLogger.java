/*
 * Wraps a FirebaseAnalytics instance so events are logged by name through a static helper.
 */
package com.galvinia.patientportal.base;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    private final FirebaseAnalytics analytics;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    public static void logEvent(AnalyticsLogger logger, String eventName) {
        // The null parameters bundle logs the event with no parameters.
        logger.analytics.logEvent(eventName, null);
    }
}
