/*
 * Parser that accepts only one exact, fixed string.
 */
package unnamed

class PredefinedStringParser<Receiver>(
    val expected: String,
) : ParserBase<Receiver>(
    expected.length,
    "the predefined string $expected",
) {
    override fun parse(
        userContext: ParseContext,
        input: String,
    ): ParseResult? {
        // An exact match returns null and no error. Any other input, including a prefix or a
        // longer string, yields an Error carrying the expected text.
        return when (input) {
            expected -> null
            else -> ParseResult.Error(expected)
        }
    }
}
