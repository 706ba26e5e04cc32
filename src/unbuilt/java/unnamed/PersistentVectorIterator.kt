/*
 * Walks a list stored as a trie part plus a tail array, forward or backward. Trie elements come
 * first and tail elements follow. The trie iterator's own position marks the border: any index
 * past that position reads from the tail at index minus the position.
 */
package unnamed

import java.util.NoSuchElementException

class PersistentVectorIterator<T>(
    root: Array<Any?>,
    tail: Array<T>,
    offset: Int,
    size: Int,
    rootOffset: Int
) : IndexedListIterator<T>(offset, size) {

    private val tail: Array<T>
    private val trieIterator: TrieLeafIterator<T>

    init {
        this.tail = tail
        // For example, with size 70: 69 with its low five bits cleared gives 64, so 64 elements
        // sit in the trie part and 6 in the tail; size 64 gives 32 and 32.
        val rootSize = (size - 1) and 0x1f.inv() // size of the balanced tree
        // A start offset past the trie part starts the trie iterator at its end.
        val rootElementsCount = if (offset > rootSize) rootSize else offset
        trieIterator = TrieLeafIterator(root, rootElementsCount, rootSize, rootOffset)
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            tail[index++ - trieIterator.index]
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        return if (index > trieIterator.index) {
            tail[--index - trieIterator.index]
        } else {
            index--
            trieIterator.previous()
        }
    }
}
