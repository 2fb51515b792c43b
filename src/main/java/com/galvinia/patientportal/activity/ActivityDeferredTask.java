/*
 * Runnable that stores a selector, a target object and a boolean, and when run casts the target to
 * the type one of three static calls expects and invokes that call with it. The kind-and-target
 * constructor leaves the boolean false, while the boolean-and-activity constructor fixes the
 * selector at 0.
 */
package com.galvinia.patientportal.activity;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/**
 * Deferred task whose work is picked by {@link #kind}:
 * - 0: EkaActivity.toggleBottomNav({@link #flag}, {@link #target})
 * - 1: ViewUtils.showKeyboard({@link #target} as a view, {@link #flag})
 * - other: com.google.firebase.installations.c_2.d({@link #target}, {@link #flag})
 */
public final class ActivityDeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ActivityDeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = false;
    }

    public ActivityDeferredTask(boolean flag, EkaActivity activity) {
        this.kind = 0;
        this.flag = flag;
        this.target = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        // Values other than 0 and 1 fall to default, where a non-null target of any other type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                EkaActivity.toggleBottomNav(flag, (EkaActivity) target);
                return;
            case 1:
                ViewUtils.showKeyboard((View) target, flag);
                return;
            default:
                com.google.firebase.installations.c_2.d((com.google.firebase.installations.c_2) target, flag);
        }
    }
}
