/*
 * A one-argument function comparing its input with expected: mode 0 returns equality, mode 1
 * inequality, any other mode casts to Int and returns expected.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ValueMatcher(val mode: Byte, val expected: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (mode.toInt()) {
        0 -> value == expected
        1 -> value != expected
        else -> {
            value as Int
            expected
        }
    }
}
