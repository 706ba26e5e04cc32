/*
 * Holds an initial value, a current value and a dirty flag as Compose state, so reads recompose
 * when they change. isUnchanged is true only when the two values are equal and dirty is false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ValueTracker(initialValue: Any?) {
    val dirty = mutableStateOf(false)

    val initial: MutableState<Any?> = mutableStateOf(initialValue)
    val current: MutableState<Any?> = mutableStateOf(initialValue)

    fun isUnchanged(): Boolean = initial.value == current.value && !dirty.value

    fun setCurrent(value: Any?) {
        current.value = value
    }
}
