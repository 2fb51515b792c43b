package app.observable

import kotlin.reflect.KProperty

/**
 * Both hooks run on every set, even when the new value equals the old. beforeChange cannot prevent
 * the store.
 */
abstract class ObservableProperty<V>(initialValue: V) {

    private var value: V = initialValue

    // Called after a new value has been stored
    protected open fun afterChange(property: KProperty<*>) {
    }

    // Called before a new value is stored
    protected open fun beforeChange(property: KProperty<*>) {
    }

    fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    fun setValue(newValue: Any?, property: KProperty<*>) {
        beforeChange(property)
        // Unchecked cast: with V erased, a wrong type is stored silently and fails only where the
        // value is used.
        this.value = newValue as V
        afterChange(property)
    }

    final override fun toString(): String = "ObservableProperty(value=$value)"
}
