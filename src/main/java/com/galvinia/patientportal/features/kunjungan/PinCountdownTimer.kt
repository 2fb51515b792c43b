/*
 * Counts down until a PIN may be resent, writing the remaining time as mm:ss into the fragment's
 * countdown text on each tick, and re-enables resending when it finishes.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class PinCountdownTimer(
    private val pinFragment: PinFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Takes the seconds left within the current minute. For example, 125000 ms gives 2 minutes
        // and 125 − 120 = 5 seconds, which is shown as 02:05.
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
            TimeUnit.MINUTES.toSeconds(minutes)
        val remaining = String.format("%02d:%02d", minutes, seconds)
        pinFragment.binding.tvResendPinCountdown.text = remaining
    }

    override fun onFinish() {
        pinFragment.setResendState(isEnabled = true)
    }
}
