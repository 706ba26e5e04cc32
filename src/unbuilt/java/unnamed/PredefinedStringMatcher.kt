package unnamed

/**
 * Matcher that checks whether the given range of the input is exactly the predefined string.
 */
class PredefinedStringMatcher(val predefinedString: String) : MatcherBase(predefinedString.length, "the predefined string $predefinedString") {

    /**
     * Null means a match. Any other content, including a range of a different length, yields a
     * Mismatch.
     */
    override fun matchPredefined(context: MutablePair<Any?, Any?>, input: CharSequence, start: Int, end: Int): Mismatch? {
        val substring = input.subSequence(start, end).toString()
        return if (substring == predefinedString) {
            null
        } else {
            Mismatch(predefinedString, 1)
        }
    }
}
