/*
 * Presents backing positions from offset up to end as a list of its own. Each window index is
 * translated by adding offset, and end is kept in step as elements are inserted or removed through
 * the window. Reads, writes and removals go straight to the backing list, and end is the only
 * state the window updates itself. Changes made to the backing list by other code do not move end.
 * The mode byte selects ListIndexChecks when it is 0 and ListRangeChecks otherwise, and it is
 * handed on to iterators and nested windows.
 */
package unnamed

internal class ListWindow<T>(
    private val list: MutableList<T>,
    private val offset: Int,
    private var end: Int,
    private val mode: Byte,
) : MutableList<T> {
    /**
     * Derived from the bounds: offset 3 and end 7 give a size of 4.
     */
    override val size: Int
        get() = end - offset

    override fun isEmpty(): Boolean = end == offset

    override fun iterator(): MutableIterator<T> =
        ListViewIterator(this, 0, mode)

    override fun listIterator(): MutableListIterator<T> =
        ListViewIterator(this, 0, mode)

    override fun listIterator(index: Int): MutableListIterator<T> =
        ListViewIterator(this, index, mode)

    override fun add(element: T): Boolean {
        // Inserting at backing position end places the element right after the window's last
        // element, and the post-increment then widens the window to include it.
        list.add(end++, element)
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        list.addAll(end, elements)
        end += elements.size
        return elements.isNotEmpty()
    }

    override fun removeAt(index: Int): T {
        (if (mode == 0.toByte()) {
            ListIndexChecks.checkElementIndex(index, this)
        } else {
            ListRangeChecks.checkElementIndex(index, this)
        })
        // A window index maps to backing position index + offset, so with offset 3, index 1
        // removes backing element 4.
        val result = list.removeAt(index + offset)
        end--
        return result
    }

    override fun add(index: Int, element: T) {
        list.add(index + offset, element)
        end++
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        list.addAll(index + offset, elements)
        end += elements.size
        return elements.isNotEmpty()
    }

    override fun clear() {
        // Removing from the highest position down keeps the lower positions from shifting before
        // their turn.
        for (i in end - 1 downTo offset) {
            list.removeAt(i)
        }
        end = offset
    }

    override fun contains(element: T): Boolean {
        for (i in offset until end) {
            if (list[i] == element) return true
        }
        return false
    }

    override fun containsAll(elements: Collection<T>): Boolean =
        elements.all { contains(it) }

    override fun get(index: Int): T {
        (if (mode == 0.toByte()) {
            ListIndexChecks.checkElementIndex(index, this)
        } else {
            ListRangeChecks.checkElementIndex(index, this)
        })
        return list[index + offset]
    }

    override fun indexOf(element: T): Int {
        for (index in offset until end) {
            // The scan runs over backing positions, but the result is converted back to a
            // window-relative index.
            if (list[index] == element) return index - offset
        }
        return -1
    }

    override fun lastIndexOf(element: T): Int {
        for (index in end - 1 downTo offset) {
            if (list[index] == element) return index - offset
        }
        return -1
    }

    override fun remove(element: T): Boolean {
        for (i in offset until end) {
            if (list[i] == element) {
                list.removeAt(i)
                end--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val size = end
        // remove is called repeatedly until it returns false, so every occurrence is removed
        // rather than only the first.
        elements.forEach { while (remove(it)) { } }
        return size != end
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val size = end
        // Walking backward means each removal shifts only positions that have already been
        // checked.
        for (i in end - 1 downTo offset) {
            if (list[i] !in elements) {
                list.removeAt(i)
                end--
            }
        }
        return size != end
    }

    override fun set(index: Int, element: T): T {
        (if (mode == 0.toByte()) {
            ListIndexChecks.checkElementIndex(index, this)
        } else {
            ListRangeChecks.checkElementIndex(index, this)
        })
        return list.set(index + offset, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        (if (mode == 0.toByte()) {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, this)
        } else {
            ListRangeChecks.checkRangeIndexes(fromIndex, toIndex, this)
        })
        // The new window wraps this window rather than the backing list, so fromIndex and toIndex
        // are relative to this window, and edits made through the new window also update this
        // window's end.
        return ListWindow(this, fromIndex, toIndex, mode)
    }
}
