package app.dashboard

/**
 * The dashboard screen's broadcast actions (local broadcasts): the visit list sends them when a
 * visit's laboratory results become unread or are read, so the dashboard can update its
 * new-results marker.
 */
class DashboardActivity {
    companion object {
        const val RECEIVE_TEST_UPDATES = "com.galvinia.patientportal.RECEIVE_TEST_UPDATES"
        const val REMOVE_RECEIVE_TEST_UPDATES = "com.galvinia.patientportal.REMOVE_RECEIVE_TEST_UPDATES"
    }
}
