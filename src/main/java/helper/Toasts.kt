package helper

import android.content.Context
import android.widget.Toast

/** Shows [message] in a short toast (nothing for a null message). */
fun Context.showToast(message: String?) {
    if (message == null) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
