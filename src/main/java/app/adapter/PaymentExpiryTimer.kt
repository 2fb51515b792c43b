package app.adapter

import android.os.CountDownTimer
import app.binding.FooterPaymentAvailableBinding

// Counts down the time left to pay and shows it as mm:ss
class PaymentExpiryTimer(
    private val paymentBinding: FooterPaymentAvailableBinding,
    private val adapter: TransactionAdapter2,
    private val viewHolder: TransactionAdapter2.TransactionViewHolder,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole hours are dropped by % 60, so 3,725,000 ms shows 02:05 (62 min → 2).
        val minutes = (millisUntilFinished / (1000 * 60)) % 60
        val seconds = (millisUntilFinished / 1000) % 60
        paymentBinding.countdown.text = String.format("%02d:%02d", minutes, seconds)
    }

    override fun onFinish() {
        // Notify listener that payment time has expired
        adapter.listener.onPaymentExpired()
        // This stops the holder's stored expiry timer after the listener has been told.
        viewHolder.expiryTimer?.cancel()
    }
}
