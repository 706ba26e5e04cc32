/*
 * Exposes a BufferedReader's lines as a lazy sequence, reading one line ahead only when hasNext is
 * called.
 */
package unnamed

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineSequence(val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            // Once readLine returns null, done stays true and the reader is not read again; each
            // new iterator shares the same reader and continues where it left off.
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) {
                    done = true
                }
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val line = nextValue
            nextValue = null
            return line!!
        }
    }
}
