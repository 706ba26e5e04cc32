/*
 * Base for iterators over the first size slots of an Array<Any?> buffer. reset points it at a
 * buffer, and hasNext stays true while index is below size.
 */
package unnamed

internal abstract class ArrayIterator<K : Any?, V : Any?, out T : Any?>() : Iterator<T> {

    var size: Int = 0
    var index: Int = 0
    /**
     * Starts on TrieNode.EMPTY's buffer until reset is called.
     */
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer

    fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    override operator fun hasNext(): Boolean = index < size

}
