/*
 * Adapts a lambda into a LiveData observer that passes on only non-null values.
 */
package app.ext

import androidx.lifecycle.Observer

class ActionObserver(private val action: (t: Any) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        it?.let { value ->
            action(value)
        }
    }
}
