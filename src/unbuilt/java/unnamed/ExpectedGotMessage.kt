/*
 * Builds lazily the message "Expected <token name> but got <slice of input>", with the slice
 * starting at startIndex.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ExpectedGotMessage(
    @JvmField val expected: ExpectedToken<Any?>,
    @JvmField val input: CharSequence,
    @JvmField val startIndex: Int,
    @JvmField val endIndexInclusive: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return "Expected ${expected.name} but got ${input.subSequence(startIndex, endIndexInclusive + startIndex + 1)}"
    }
}
