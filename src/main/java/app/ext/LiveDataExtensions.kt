package app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.galvinia.patientportal.utils.EventObserver

fun LifecycleOwner.observeLiveData(
    liveData: LiveData<Any>,
    observer: EventObserver
) {
    // The receiver itself is passed as the first argument to liveData.observe.
    liveData.observe(this, observer)
}
