/*
 * Adapts a view click into running the given action as an extension on its host fragment.
 */
package com.galvinia.patientportal.features.pin.forgot

import android.view.View
import androidx.fragment.app.Fragment

class FragmentClickListener<T : Fragment>(
    val host: T,
    val action: T.() -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.action()
    }
}
