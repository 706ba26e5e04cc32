/*
 * Converts arrays to insertion-ordered sets with duplicates dropped, inserts or removes an
 * adjacent key/value slot pair in a flat array, and reads a 5-bit field from an int.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.ResourceItem

object ArrayUtils {
    /** Kotlin's Array.toSet, in the form the Java files call it. */
    @JvmStatic
    fun <T> toSet(array: Array<T>): Set<T> = array.toSet()

    /** The string tables' other names for the set of a resource's items. */
    @JvmStatic
    fun wrap(items: Array<ResourceItem>): Set<ResourceItem> = items.toSet()

    @JvmStatic
    fun asList(items: Array<ResourceItem>): Set<ResourceItem> = items.toSet()

    @JvmStatic
    fun resourceItems(items: Array<ResourceItem>): Set<ResourceItem> = items.toSet()

    /**
     * Returns a copy two slots longer with key and value at index and index+1 and later elements
     * shifted right; for example, [a, b] at index 1 gives [a, key, value, b].
     */
    fun insertPair(offsets: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
        val result = arrayOfNulls<Any>(offsets.size + 2)
        offsets.copyInto(result, 0, 0, index)
        offsets.copyInto(
            result,
            index + 2,
            index,
            offsets.size
        )
        result[index] = key
        result[index + 1] = value
        return result
    }

    /**
     * Drops the pair at index and index+1; this needs index + 2 <= size.
     */
    fun removePair(index: Int, offsets: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(offsets.size - 2)
        offsets.copyInto(result, 0, 0, index)
        offsets.copyInto(
            result,
            index,
            index + 2,
            offsets.size
        )
        return result
    }

    /**
     * The result is always in 0..31; for example, 96 at offset 5 gives 3.
     */
    fun extractBits(source: Int, bitOffset: Int): Int {
        return (source shr bitOffset) and 0x1F
    }
}
