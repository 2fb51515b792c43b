package com.google.firebase

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The app's LiveData helper (not Firebase's; it only lives in this package). */
object LiveDataUtils {
    /**
     * Observes [liveData] and hands each value to [block]; a fragment observes for its view
     * lifecycle.
     */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) {
        val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
        liveData.observe(lifecycleOwner, Observer { block(it) })
    }
}
