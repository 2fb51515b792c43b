/*
 * Pairs a CountDownTimer with a mutable time-left value in one object.
 */
package com.galvinia.patientportal.model

import android.os.CountDownTimer

data class TimerModel(
    val countDownTimer: CountDownTimer,
    var timeLeft: Long
)
