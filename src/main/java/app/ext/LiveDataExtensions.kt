package app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.galvinia.patientportal.utils.EventObserver
import com.galvinia.patientportal.utils.Event

fun <T> LifecycleOwner.observeLiveData(
    liveData: LiveData<Event<T>>,
    observer: EventObserver<T>
) {
    // The receiver itself is passed as the first argument to liveData.observe.
    liveData.observe(this, observer)
}
