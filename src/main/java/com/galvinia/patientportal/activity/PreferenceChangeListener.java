package com.galvinia.patientportal.activity;

import android.content.SharedPreferences;

/**
 * Forwards the key of each changed preference to the host {@link EkaActivity}.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EkaActivity activity;

    public PreferenceChangeListener(EkaActivity activity) {
        this.activity = activity;
    }

    /**
     * Every changed key is forwarded, whatever the preference; the SharedPreferences instance
     * itself is not passed on.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // a cleared file reports a null key: passed on as blank, which the view model ignores
        activity.applySearchQuery(key == null ? "" : key);
    }
}
