/*
 * Inline wrapper over any value, whose companion builds a ParseError from a position and a lazy
 * message.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class ParseResult private constructor(val value: Any) {

    companion object Companion {
        fun failure(position: Int, message: () -> String): ParseError {
            return ParseError(position, message)
        }
    }
}
