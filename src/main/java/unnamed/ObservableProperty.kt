package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that holds a value and lets subclasses react to writes by overriding afterChange.
 */
abstract class ObservableProperty<V>(private var value: V) :
ReadWriteProperty<Any?, V> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    /**
     * The new value is stored before afterChange runs, so the hook reads the new value. The hook
     * also runs when the new value equals the old one.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * Called after the property value has been changed.
     *
     * @param property
     * the property object for the modified property.
     * @param oldValue
     * the property value before the modification.
     * @param newValue
     * the property value after the modification.
     */
    open fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V,
    ) {
    }

    override fun toString(): String = "ObservableProperty(value=$value)"

}
