package toast

import android.content.Context
import android.widget.Toast

/**
 * The app's toast: a builder that takes the context, the message and the kind of toast, and shows
 * it. The kind only selects the look; the text is shown in a platform toast.
 */
object CustomToast {

    enum class ToastType { SUCCESS, SUCCESS_LIGHT, ERROR, WARNING, INFO }

    /** [duration]: 0 short, anything else long. */
    class Builder(private val duration: Int) {
        private var context: Context? = null
        private var message: String = ""
        private var type: ToastType = ToastType.INFO

        fun context(context: Context) = apply { this.context = context }
        fun message(message: String) = apply { this.message = message }
        fun type(type: ToastType) = apply { this.type = type }

        /** Shows the toast; nothing happens before a context was given. */
        fun show() {
            val ctx = context ?: return
            Toast.makeText(ctx, message, if (duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
        }
    }
}
