package com.galvinia.patientportal.features.auth;

/**
 * Callback interface for auth dialog actions.
 */
public interface AuthDialogListener {
    /**
     * Implementers must supply all four callbacks, because none has a default.
     */
    void onRetry();

    void onCancel();

    void onDismiss();

    void onConfirm();
}
