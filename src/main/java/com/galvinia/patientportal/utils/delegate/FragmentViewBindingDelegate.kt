/*
 * Supplies a fragment's ViewBinding lazily: the first read calls the binding class's static
 * bind(View) on the fragment's root view by reflection and caches the result. An observer on the
 * fragment's own lifecycle subscribes to viewLifecycleOwnerLiveData in onCreate and unsubscribes
 * in onDestroy. Each new view lifecycle gets a listener that clears the cache when that view is
 * destroyed, so a recreated view gets a fresh binding.
 */
package com.galvinia.patientportal.utils.delegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * A property delegate for ViewBinding.
 *
 * Note: the binding class must have a public static method named bind
 * that takes the root view.
 */
internal class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) {
    private var binding: T? = null

    /**
     * Looked up once at construction; a class without a public bind(View) fails here with
     * NoSuchMethodException.
     */
    private val bindMethod = bindingClass.getMethod("bind", View::class.java)

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // DESTROYED is the only state below INITIALIZED, so this rejects reads only after the
            // view lifecycle has ended.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException(
                    "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
                )
            }

            val rootView = thisRef.requireView()

            // A null receiver works because bind is static.
            @Suppress("UNCHECKED_CAST")
            (bindMethod.invoke(null, rootView) as T).also { this.binding = it }
        }
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Drops the cached binding whenever the fragment's view is destroyed
            private val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no owner to scope it, so the removal in onDestroy is what
                // stops it outliving the fragment.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }
}
