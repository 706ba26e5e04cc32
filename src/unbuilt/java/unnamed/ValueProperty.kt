package unnamed

/**
 * A property whose value can be read without a receiver, either through [get] or by invoking it.
 */
interface ValueProperty<out V> : ReflectedProperty<V>, () -> V {
    /** The getter of this property. */
    val accessor: Getter<V>

    /** Returns the current value of this property. */
    fun get(): V

    /** Getter of a [ValueProperty], invokable to read its value. */
    interface Getter<out V> : PropertyGetter, () -> V
}
