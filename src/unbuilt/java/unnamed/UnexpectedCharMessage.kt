/*
 * Builds, only when invoked, a message naming the parser's expected input and the character found.
 */
package unnamed

internal class UnexpectedCharMessage(val source: CharParser<*>, val found: Char) : () -> Any {
    override fun invoke(): Any {
        return "Expected ${source.expected} but got $found"
    }
}
