package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The form the Java and Kotlin callers use for kotlinx.coroutines' MutableStateFlow(value). */
object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
