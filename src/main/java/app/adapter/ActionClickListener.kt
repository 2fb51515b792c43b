/*
 * Routes a click by its type code: type 0 posts an ItemActionRunnable for a TimePickerAdapter row
 * to the main looper, and any other type passes the position to ForgotPIN.pressDigit.
 */
package app.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import com.galvinia.patientportal.features.pin.forgot.ForgotPIN

class ActionClickListener(
    private val target: Any,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val runnable = ItemActionRunnable(target as TimePickerAdapter, position, 0)
                // Posting runs the runnable in a later main-thread message, after this click call
                // returns.
                Handler(Looper.getMainLooper()).post(runnable)
            }
            else -> {
                val fragment = target as ForgotPIN
                fragment.pressDigit(position)
            }
        }
    }
}
