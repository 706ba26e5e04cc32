package unnamed

public abstract class HeaderValue(
    public val content: String,
    public val parameters: List<HeaderValueParam> = listOf(),
) {

    /**
     * Returns first header parameter value by [name] or `null` if such parameter doesn't exist
     */
    public fun getParameter(name: String) = parameters.firstOrNull { it.name.equals(name, ignoreCase = true) }?.value

    override fun toString(): String {
        if (parameters.isEmpty()) return content

        // This is only a capacity guess. Each parameter adds its name and value, plus 3 for "; "
        // and "=". For text/plain with charset=utf-8 that is 10+7+5+3 = 25, the exact rendered
        // length. Quoting can exceed the guess, which only makes the builder grow.
        val renderSize = parameters.fold(content.length) { size, param -> size + param.name.length + param.value.length + 3 }
        return parameters.fold(StringBuilder(renderSize).append(content)) { builder, param ->
            builder.append("; ").append(param.name).append("=").append(param.value.quoteIfNeeded())
        }.toString()
    }

    public companion object {
        public const val NONE: Int = 0
    }
}

/**
 * Quotes the value unless it is non-empty and either already quoted or free of separator characters.
 */
private fun String.quoteIfNeeded(): String = if (needQuotes()) quote() else this

private fun String.needQuotes(): Boolean {
    // An empty value is rendered as a pair of quotes, so the output reads name="".
    if (isEmpty()) return true
    if (isQuoted()) return false
    for (ch in this) {
        if (HeaderValueSeparators.contains(ch)) return true
    }
    return false
}

private fun String.isQuoted(): Boolean {
    if (length < 2) return false
    if (first() != '"' || last() != '"') return false
    var startIndex = 1
    do {
        val index = indexOf('"', startIndex)
        // The closing quote guarantees that indexOf finds a match, so index is never -1.
        if (index == lastIndex) break
        // an inner quote is escaped only when preceded by an odd number of backslashes
        var slashes = 0
        var slashIndex = index - 1
        // This loop cannot run past index 0, because the first character is a quote, not a
        // backslash.
        while (this[slashIndex] == '\\') {
            slashes++
            slashIndex--
        }
        if (slashes % 2 == 0) return false
        startIndex = index + 1
    } while (startIndex < length)
    return true
}

private fun String.quote(): String = buildString {
    append("\"")
    for (ch in this@quote) {
        when (ch) {
            '\\' -> append("\\\\")
            '\n' -> append("\\n")
            '\r' -> append("\\r")
            '\t' -> append("\\t")
            '"' -> append("\\\"")
            else -> append(ch)
        }
    }
    append("\"")
}
