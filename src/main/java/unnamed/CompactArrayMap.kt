/*
 * Implements a map on two parallel arrays rather than hash buckets: hashes keeps each key's hash
 * code in ascending order, and keyValues keeps the key at slot 2i and its value at slot 2i+1 for
 * the entry whose hash is at i. Lookups binary-search the hashes, then scan the neighbouring
 * entries that share that hash for an equal key. A miss yields a negative number whose complement
 * is the slot where the key belongs, which put uses to shift later entries right and insert. A
 * null key is stored under hash 0, and nothing here takes a lock.
 */
package unnamed

import java.util.ConcurrentModificationException

class CompactArrayMap<K, V>(capacity: Int = 0) {

    /**
     * Kept sorted ascending so binarySearch works, which puts equal hashes next to each other;
     * only the first size slots are in use.
     */
    var hashes: IntArray
    /**
     * Twice as long as hashes: key and value pairs laid out in the same order as hashes.
     */
    var keyValues: Array<Any?>
    var size: Int

    init {
        // Zero capacity starts from the ArrayMapSupport empty arrays instead of allocating new
        // ones.
        if (capacity == 0) {
            hashes = ArrayMapSupport.EMPTY_INTS
            keyValues = ArrayMapSupport.EMPTY_OBJECTS
        } else {
            hashes = IntArray(capacity)
            keyValues = arrayOfNulls(capacity shl 1)
        }
        size = 0
    }

    /**
     * Copy constructor: the map starts empty, so putAll takes its bulk array-copy path; a null
     * source gives an empty map.
     */
    constructor(nl: CompactArrayMap<K, V>?) : this(0) {
        if (nl != null) {
            putAll(nl)
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K?): V? {
        // Null keys have no hashCode, so they get their own search and are filed under hash 0.
        val index = if (key == null) indexOfNull() else indexOf(key.hashCode(), key)
        // Entry i keeps its value at 2i+1, e.g. index 3 reads keyValues[7].
        return if (index >= 0) keyValues[(index shl 1) + 1] as V? else null
    }

    /**
     * Returns the entry index for key, or a negative number: binarySearch's own result when no
     * entry has this hash, or the complement of the slot just past the run of equal hashes.
     */
    fun indexOf(hash: Int, key: Any): Int {
        val N = size

        // Important fast case: if nothing is in here, nothing to look for.
        if (N == 0) {
            return -1
        }
        // Only the first N hashes are searched; slots past size are spare capacity.
        var index = ArrayMapSupport.binarySearch(N, hashes, hash)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (key == keyValues[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1
        // Different keys can share a hash, so the whole run of equal hashes around index is
        // checked with equals, first upward and then downward.
        while (end < N && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) return end
            end++
        }

        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == keyValues[i shl 1]) return i
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.
        return end.inv()
    }

    /**
     * Runs the same search as indexOf with hash 0, but matches only a stored null key, so a
     * non-null key whose hash is 0 is passed over.
     */
    fun indexOfNull(): Int {
        val n = size

        // Important fast case: if nothing is in here, nothing to look for.
        if (n == 0) {
            return -1
        }
        var index = ArrayMapSupport.binarySearch(n, hashes, 0)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (null == keyValues[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1
        while (end < n && hashes[end] == 0) {
            if (null == keyValues[end shl 1]) return end
            end++
        }

        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (null == keyValues[i shl 1]) return i
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.
        return end.inv()
    }

    /**
     * Replaces the value and returns the old one when the key exists; otherwise inserts at the
     * sorted slot and returns null. E.g. with hashes [5, 9], a new key hashing to 7 gets a
     * negative index whose complement is 1, so the entry for 9 moves to slot 2 and the new entry
     * takes slot 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: K?, value: V?): V? {
        var hash: Int
        var index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            // Key found: turn the entry index into its value slot, 2i+1.
            index = (index shl 1) + 1
            val old = keyValues[index]
            keyValues[index] = value
            return old as V?
        }
        // The complement recovers the insertion slot from indexOf's negative result.
        index = index.inv()
        val N = size
        if (N >= hashes.size) {
            // Growth steps: fewer than 4 entries grow to 4, fewer than 8 grow to 8, otherwise
            // capacity grows by half, e.g. 8 to 12 and 12 to 18.
            val n = when {
                N >= 8 -> N + (N shr 1)
                N >= 4 -> 8
                else -> 4
            }
            hashes = hashes.copyOf(n)
            keyValues = keyValues.copyOf(n shl 1)

            // Fail if the size changed while growing
            if (N != size) {
                throw ConcurrentModificationException()
            }
        }
        if (index < N) {
            // Moves the entries from index onward up one slot in both arrays to open a gap;
            // keyValues moves in pairs, so its offsets are doubled.
            hashes.copyInto(hashes, index + 1, index, N)
            keyValues.copyInto(keyValues, (index + 1) shl 1, index shl 1, size shl 1)
        }
        // Checks again that size is unchanged and that the gap lies inside the array before
        // writing the new entry.
        if (N == size && index < hashes.size) {
            hashes[index] = hash
            keyValues[index shl 1] = key
            keyValues[(index shl 1) + 1] = value
            size++
            return null
        }
        throw ConcurrentModificationException()
    }

    /**
     * Only the copy constructor calls this, on an empty map, so the first branch copies the source
     * arrays wholesale; the source hashes are already sorted, so the copy keeps the ordering. A
     * non-empty target would instead insert entry by entry through put.
     */
    @Suppress("UNCHECKED_CAST")
    private fun putAll(nl: CompactArrayMap<K, V>) {
        val nSize = nl.size
        val following = size + nSize
        // Reserves room for both maps at once so the bulk copy cannot run past the end of the
        // arrays.
        if (hashes.size < following) {
            hashes = hashes.copyOf(following)
            keyValues = keyValues.copyOf(following shl 1)
        }
        if (size != following - nSize) {
            throw ConcurrentModificationException()
        }
        if (size == 0) {
            if (nSize > 0) {
                nl.hashes.copyInto(hashes, 0, 0, nSize)
                nl.keyValues.copyInto(keyValues, 0, 0, nSize shl 1)
                size = nSize
            }
        } else {
            var i = 0
            while (i < nSize) {
                put(nl.keyValues[i shl 1] as K, nl.keyValues[(i shl 1) + 1] as V)
                i++
            }
        }
    }

    /**
     * Compares entry by entry against another CompactArrayMap or any Map of the same size. A null
     * value matches only when the other side maps the key to null and actually contains it, so a
     * missing key is not taken for a null value. A NullPointerException or ClassCastException
     * raised by the other map's lookups counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other is CompactArrayMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val map = other as CompactArrayMap<Any?, Any?>
                if (size != map.size) return false
                for (i in 0 until size) {
                    val key = keyValues[i shl 1]
                    val mine = keyValues[(i shl 1) + 1]
                    val theirs = map[key]
                    if (mine == null) {
                        if (theirs != null ||
                            (if (key == null) map.indexOfNull() else map.indexOf(key.hashCode(), key)) < 0
                        ) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                true
            } else if (other is Map<*, *>) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = keyValues[i shl 1]
                    val mine = keyValues[(i shl 1) + 1]
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || key !in other) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                true
            } else {
                false
            }
        } catch (ignored: NullPointerException) {
            false
        } catch (ignored: ClassCastException) {
            false
        }
    }

    /**
     * Sums, over all entries, the value's hash XOR the stored key hash, using 0 for null, which is
     * the per-entry formula java.util.Map uses; an equal Map therefore gets the same sum.
     */
    override fun hashCode(): Int {
        var result = 0
        var i = 0
        // v walks the value slots 1, 3, 5 and so on, in step with i.
        var v = 1
        val s = size
        while (i < s) {
            var hash: Int = if (keyValues[v] == null) 0 else keyValues[v].hashCode()
            hash = hash xor hashes[i]
            result += hash
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }
        // The initial capacity only grows with the entry count as a hint; the builder still grows
        // as needed.
        val buffer = StringBuilder(28 * size)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyValues[i shl 1]
            // A map that contains itself prints a placeholder instead, which keeps toString from
            // recursing without end.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = keyValues[(i shl 1) + 1]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
