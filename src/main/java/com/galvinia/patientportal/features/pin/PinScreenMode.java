/*
 * Lists the four modes a PIN screen can be in.
 */
package com.galvinia.patientportal.features.pin;

public enum PinScreenMode {
    INPUT_PIN,
    UPDATE_PIN,
    OTP_PIN,
    CREATE_PIN
}
