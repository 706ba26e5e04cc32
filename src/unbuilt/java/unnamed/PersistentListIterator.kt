package unnamed

import java.util.NoSuchElementException

/**
 * path[0] is the root and path[rootShift - 1] the leaf holding index; each level consumes 5 index
 * bits, 32 slots.
 */
internal class PersistentListIterator<E>(root: Array<Any?>, startIndex: Int, size: Int, private var rootShift: Int) :
    TrieIteratorBase<E>(startIndex, size) {

    private var path = arrayOfNulls<Any>(rootShift)
    private var atLastRoot = startIndex == size

    init {
        path[0] = root
        // At the end, the path is built for the last element, size - 1, so previous() can return
        // it without seeking.
        fillPath(startIndex - if (atLastRoot) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index++
        if (index == size) {
            atLastRoot = true
        } else {
            // This refills the path only when index crossed a 32-element leaf boundary.
            seekLeaf(0)
        }
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atLastRoot) {
            atLastRoot = false
            return currentElement()
        } else {
            // Going backwards, a refill happens when the low bits wrap to 31, e.g. index 32 to 31.
            seekLeaf(31)
            return currentElement()
        }
    }

    private fun currentElement(): E {
        val currentElement = path[rootShift - 1] as Array<Any?>
        return currentElement[index and 0x1f] as E
    }

    private fun fillPath(index: Int, fromLevel: Int) {
        var rightShift = (rootShift - fromLevel) * 5
        for (level in fromLevel..<rootShift) {
            @Suppress("UNCHECKED_CAST")
            val node = path[level - 1] as Array<Any?>
            val slotIndex = BitFieldUtils2.extractBits(index, shift = rightShift)
            path[level] = node[slotIndex]
            rightShift -= 5
        }
    }

    /**
     * Finds the deepest (maximum level) tree node that has valid slot indices for the current [index],
     * then navigates the path from that node to the leaf node that contains the slot specified by the
     * current [index]. This is done by searching for the maximum level of the current node with a
     * different slot index than the one specified by the current [index].
     *
     * The path is filled with tree nodes down to the leaf node.
     *
     * @param indexMask is either 0 when seeking forward or 31 when seeking backwards
     */
    private fun seekLeaf(indexMask: Int) {
        var lastDifferent = 0
        // Forward to index 64, the low group is 0 and the next is 2, so lastDifferent is 5 and
        // only the leaf level is refilled.
        while (BitFieldUtils2.extractBits(index, shift = lastDifferent) == indexMask) lastDifferent += 5
        if (lastDifferent > 0) fillPath(index, rootShift - 1 - lastDifferent / 5 + 1)
    }
}
