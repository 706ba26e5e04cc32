/*
 * Walks a LongArray front to back, returning each element as ULong.
 */
package unnamed

import java.util.NoSuchElementException

class ULongArrayIterator(val array: LongArray): Iterator<ULong> {

    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): ULong {
        // Reading past the end throws, with the failing index as the message.
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toULong()
    }
}
