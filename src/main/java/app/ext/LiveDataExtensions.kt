package app.ext

import androidx.fragment.app.p_2
import androidx.lifecycle.u_2
import com.galvinia.patientportal.utils.EventObserver

fun p_2.observeLiveData(
    liveData: u_2<Any>,
    observer: EventObserver
) {
    // The receiver itself is passed as the first argument to liveData.g.
    liveData.g(this, observer)
}
