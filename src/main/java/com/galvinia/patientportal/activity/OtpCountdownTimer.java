package com.galvinia.patientportal.activity;

import android.os.CountDownTimer;

import com.galvinia.patientportal.model.TimerModel;

/**
 * One-minute countdown for the given index: checks billing on every tick
 * and reports the bill as not ready when it finishes.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    final EkaActivity activity;
    final int index;
    final String key;

    OtpCountdownTimer(EkaActivity activity, int index, String key) {
        // 60000 ms total with 1000 ms ticks gives about 60 onTick calls, so up to 60 checkBilling
        // calls per run.
        super(60000L, 1000L);
        this.activity = activity;
        this.index = index;
        this.key = key;
    }

    @Override
    public final void onFinish() {
        activity.onCountdownFinished(index, key);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.getViewModel().checkBilling(index);
        TimerModel timerModel = activity.getCountdownTimers().get(index);
        // With no timer stored for index, checkBilling has still run but the remaining time is not
        // recorded.
        if (timerModel != null) {
            timerModel.setTimeLeft(millisUntilFinished);
        }
    }
}
