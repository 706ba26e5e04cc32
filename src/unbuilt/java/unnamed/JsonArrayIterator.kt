/*
 * Yields the elements of a JSON array one at a time, decoding each from lexer with deserializer.
 * hasNext compares the current token code with the constants below to choose between another
 * element, the closing bracket, and input that ends too early. Once finished is set, hasNext keeps
 * returning false. next passes ',' to lexer.h before every element except the first.
 */
package unnamed

private const val TC_BEGIN_ARRAY: Byte = 8
private const val TC_END_ARRAY: Byte = 9
private const val TC_EOF: Byte = 10

private class JsonArrayIterator<T>(
    private val json: k01,
    private val lexer: oX1,
    private val deserializer: eb0<T>,
) : Iterator<T> {

    private var finished = false
    private var first = true

    override fun hasNext(): Boolean {
        if (finished) return false

        if (lexer.x() == TC_END_ARRAY) {
            finished = true
            lexer.g(TC_END_ARRAY)
            // After the closing bracket, only the end of input or a token other than a new array
            // is accepted.
            if (lexer.x() != TC_EOF) {
                if (lexer.x() == TC_BEGIN_ARRAY) {
                    g0.r(lexer, "There is a start of the new array after the one parsed to sequence. ARRAY_WRAPPED mode doesn't merge consecutive arrays.\nIf you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.", 0, null, 6)
                    throw NullPointerException()
                }
                lexer.p()
            }
            return false
        } else if (lexer.x() == TC_EOF && !finished) { // input ended before the closing bracket
            lexer.s(TC_END_ARRAY, true)
            throw NullPointerException()
        } else {
            return true
        }
    }

    override fun next(): T {
        if (first) first = false
        else lexer.h(',')
        val decoder = Fs2(json, mT2.OBJ, lexer, deserializer.a(), null)
        return decoder.q(deserializer)
    }
}
