/*
 * The two booking tabs; BookingTabListener picks TERDEKAT for position 0 and RIWAYAT otherwise.
 */
package com.galvinia.patientportal.features.booking;

public enum BookingTabType {
    TERDEKAT,
    RIWAYAT
}
