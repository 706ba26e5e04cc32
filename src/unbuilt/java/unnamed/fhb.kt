/*
 * Stores a sequence in an object array whose first c slots are in use, growing the array and
 * shifting elements on insert and removal. Every insert first ensures capacity through n, then
 * moves the tail with System.arraycopy before writing. Every removal moves the tail down and nulls
 * the freed slots so they hold no references. f returns an hgb built over this instance, created
 * on first call and cached in b.
 */
package unnamed

import java.util.RandomAccess
import kotlin.math.max

// Growable array of objects; `a` holds the storage and `c` the number of used slots.
class fhb(@JvmField var a: Array<Any?>) : RandomAccess {
    @JvmField
    var b: hgb? = null

    /**
     * The count of used slots; slots from c to a.size − 1 are left null by removal, clearing and
     * growth.
     */
    @JvmField
    var c: Int = 0

    /**
     * index must lie in 0..c. Inserting at 1 when c = 3 copies the two elements from slot 1 onward
     * up by one slot.
     */
    fun a(index: Int, element: Any?) {
        val newSize = c + 1
        if (a.size < newSize) {
            n(newSize)
        }
        val content = a
        val size = c
        if (index != size) {
            System.arraycopy(content, index, content, index + 1, size - index)
        }
        content[index] = element
        c++
    }

    fun b(element: Any?) {
        val newSize = c + 1
        if (a.size < newSize) {
            n(newSize)
        }
        val content = a
        val size = c
        content[size] = element
        c = size + 1
    }

    /**
     * Copies other's first other.c slots in at index; an empty other changes nothing.
     */
    fun c(index: Int, other: fhb) {
        val count = other.c
        if (count == 0) {
            return
        }
        val newSize = c + count
        if (a.size < newSize) {
            n(newSize)
        }
        val content = a
        val size = c
        if (index != size) {
            System.arraycopy(content, index, content, index + count, size - index)
        }
        System.arraycopy(other.a, 0, content, index, count)
        c += count
    }

    fun d(index: Int, list: List<*>) {
        if (list.isEmpty()) {
            return
        }
        val count = list.size
        val newSize = c + count
        if (a.size < newSize) {
            n(newSize)
        }
        val content = a
        val size = c
        if (index != size) {
            System.arraycopy(content, index, content, index + count, size - index)
        }
        val copyCount = list.size
        for (offset in 0 until copyCount) {
            content[index + offset] = list[offset]
        }
        c += count
    }

    /**
     * Returns false and changes nothing for an empty collection; otherwise iteration order decides
     * placement, and c grows by collection.size.
     */
    fun e(index: Int, collection: Collection<*>): Boolean {
        val empty = collection.isEmpty()
        var position = 0
        if (empty) {
            return false
        }
        val count = collection.size
        val newSize = c + count
        if (a.size < newSize) {
            n(newSize)
        }
        val content = a
        val size = c
        if (index != size) {
            System.arraycopy(content, index, content, index + count, size - index)
        }
        for (element in collection) {
            val next = position + 1
            if (position < 0) {
                y23.q()
                throw NullPointerException()
            }
            content[position + index] = element
            position = next
        }
        c += count
        return true
    }

    fun f(): List<*> {
        var list = b
        if (list == null) {
            list = hgb(1, this)
            b = list
        }
        return list
    }

    /**
     * Nulls the used slots but keeps the array's capacity.
     */
    fun g() {
        val content = a
        val size = c
        for (i in 0 until size) {
            content[i] = null
        }
        c = 0
    }

    /**
     * Compares with Kotlin equality, returning true at the first match and false for an empty
     * list.
     */
    fun h(element: Any?): Boolean {
        val last = c - 1
        if (last >= 0) {
            var position = 0
            while (a[position] != element) {
                if (position == last) {
                    return false
                }
                position++
            }
            return true
        }
        return false
    }

    fun i(element: Any?): Int {
        val content = a
        val size = c
        for (position in 0 until size) {
            if (element == content[position]) {
                return position
            }
        }
        return -1
    }

    fun k(element: Any?): Boolean {
        val position = i(element)
        if (position >= 0) {
            l(position)
            return true
        }
        return false
    }

    /**
     * index must be below c. Removing index 1 when c = 4 moves slots 2–3 down to 1–2, then c
     * becomes 3 and slot 3 is nulled.
     */
    fun l(index: Int): Any? {
        val content = a
        val removed = content[index]
        val size = c
        if (index != size - 1) {
            val next = index + 1
            System.arraycopy(content, next, content, index, size - next)
        }
        c--
        content[c] = null
        return removed
    }

    /**
     * Removes the range [start, end). With c = 10, m(2, 5) moves the five elements from slot 5 to
     * slot 2, sets c to 7 and nulls slots 7–9. Nothing happens when end <= start.
     */
    fun m(start: Int, end: Int) {
        if (end > start) {
            val size = c
            if (end < size) {
                val content = a
                System.arraycopy(content, end, content, start, size - end)
            }
            val oldSize = c
            val newSize = oldSize - (end - start)
            val last = oldSize - 1
            // Clear the slots freed at the end.
            if (newSize <= last) {
                var position = newSize
                while (true) {
                    a[position] = null
                    if (position == last) {
                        break
                    }
                    position++
                }
            }
            c = newSize
        }
    }

    /**
     * Grows to at least double the current length: length 4 with minCapacity 5 gives 8, while
     * length 0 gives exactly minCapacity. Callers check capacity first, since this always
     * allocates.
     */
    fun n(minCapacity: Int) {
        val content = a
        val length = content.size
        val grown = arrayOfNulls<Any>(max(minCapacity, length shl 1))
        System.arraycopy(content, 0, grown, 0, length)
        a = grown
    }
}
