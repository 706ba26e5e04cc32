package unnamed

import java.util.NoSuchElementException

/**
 * A list iterator over the elements stored in the trie [root] followed by those in [tail].
 *
 * @param T the type of elements in the iteration.
 */
internal class TrieTailIterator<T>(
    root: Array<Any?>,
    private val tail: Array<T>,
    index: Int,
    size: Int,
    rootShift: Int,
) : TrieIteratorBase<T>(index, size) {

    private val trieIterator: PersistentListIterator<T>

    init {
        // The tail keeps the last 1 to 32 elements, the trie all elements before them
        val trieSize = (size - 1) and 0x1f.inv()
        // Example: size 33 gives trieSize 32 with one tail element; size 32 gives 0, so every
        // element is in the tail. A start index past the trie is clamped to the trie's end.
        trieIterator = PersistentListIterator(
            root,
            if (index > trieSize) trieSize else index,
            trieSize,
            rootShift,
        )
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Trie elements come first; once the trie is used up, index minus trie size picks the tail
        // slot.
        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else tail[index++ - trieIterator.size]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return if (index > trieIterator.size) tail[--index - trieIterator.size]
        else {
            --index
            trieIterator.previous()
        }
    }
}
