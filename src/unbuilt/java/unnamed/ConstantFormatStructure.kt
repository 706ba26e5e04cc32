/*
 * Describes a fixed literal within a format. Formatting goes through a TagKey built from the
 * string. Parsing splits the literal into number-span and plain-text operations, with an empty
 * second list in the result.
 */
package unnamed

class ConstantFormatStructure<T>(val string: String) : FormatStructure<T> {
    override fun createFormatter(): Formatter<T> {
        return TagKey(string)
    }

    // A leading and a trailing run of digits are parsed as numbers, the text between them as plain text.
    override fun parseFormat(): ParseResult<T> = ParseResult(
        if (string.isEmpty()) {
            // An empty literal yields no parse operations.
            emptyList()
        } else {
            buildList {
                var rest = string
                if (rest[0].isDigit()) {
                    add(NumberSpanOperation(listOf(ConstantDigitsConsumer<T>(rest.takeWhile { it.isDigit() }))))
                    rest = rest.dropWhile { it.isDigit() }
                }
                if (rest.isNotEmpty()) {
                    // For "12ab34", the leading 12 was already consumed, leaving "ab34", which
                    // adds plain text "ab" and then the digits 34. An all-digit literal leaves
                    // rest empty, so only one number span is added.
                    if (rest[rest.length - 1].isDigit()) {
                        add(PlainTextOperation(rest.dropLastWhile { it.isDigit() }))
                        add(NumberSpanOperation(listOf(ConstantDigitsConsumer<T>(rest.takeLastWhile { it.isDigit() }))))
                    } else {
                        add(PlainTextOperation(rest))
                    }
                }
            }
        },
        emptyList(),
    )

    /**
     * Equality and hash depend only on the string, so structures with the same literal are equal
     * whatever their type argument.
     */
    override fun equals(other: Any?): Boolean =
        other is ConstantFormatStructure<*> && string == other.string
    override fun hashCode(): Int = string.hashCode()
    override fun toString(): String = "ConstantFormatStructure($string)"
}
