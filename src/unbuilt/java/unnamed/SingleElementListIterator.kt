package unnamed

import java.util.NoSuchElementException

/**
 * Class that gives access to a single element as a [ListIterator].
 */
internal class SingleElementListIterator<E>(
    /**
     * Returns the single element, regardless of where in the list the iterator is.
     */
    val element: E,
    /**
     * The index that the iterator starts at.
     */
    index: Int
) : AbstractListIterator<E>(index = index, size = 1) {

    /**
     * With size 1, the index only moves between 0 and 1. Both directions yield the same element.
     */
    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        return element
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        index++
        return element
    }
}
