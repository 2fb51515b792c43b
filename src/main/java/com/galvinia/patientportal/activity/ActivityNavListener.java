/*
 * Adapts NavController's destination-changed callback to EkaActivity: each change passes the
 * controller and the new destination to onNavDestinationChanged, while the arguments bundle is
 * dropped, so destination arguments never reach the activity by this route.
 */
package com.galvinia.patientportal.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Forwards navigation destination changes to the host {@link EkaActivity}.
 */
public final class ActivityNavListener implements NavController.OnDestinationChangedListener {
    public final EkaActivity activity;

    public ActivityNavListener(EkaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        activity.onNavDestinationChanged(controller, destination);
    }
}
