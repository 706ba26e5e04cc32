@file:JvmName("ObjectArrayHelper")

package unnamed

import java.util.ConcurrentModificationException

/**
 * Sizes both parallel arrays to n and discards their old contents rather than copying them.
 */
fun <E> CompactArraySet<E>.initArrays(n: Int) {
    hashes = IntArray(n)
    array = arrayOfNulls<Any>(n)
}

/**
 * Returns the key's slot, or the inverse of its insertion point when absent.
 */
fun <E> CompactArraySet<E>.indexOf(key: Any?, hash: Int): Int {
    val N = size
    if (N == 0) return -1

    val index: Int = try {
        ArraySetSupport.binarySearch(size, hashes, hash)
    } catch (e: IndexOutOfBoundsException) {
        // An out-of-range search means size and hashes disagree, so it is reported as a concurrent
        // change.
        throw ConcurrentModificationException()
    }

    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) return index

    // If the key at the returned index matches, that's what we want.
    if (key == array[index]) return index

    // Search for a matching key after the index.
    var end: Int
    end = index + 1
    // Equal hashes sit together, so only that run is scanned; end stops just past it.
    while (end < N && hashes[end] == hash) {
        if (key == array[end]) return end
        end++
    }

    // Search for a matching key before the index.
    var i = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (key == array[i]) return i
        i--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.
    return end.inv()
}
