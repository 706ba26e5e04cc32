/*
 * A mutable entry view onto one slot of a MapBuilder's key and value arrays, picked by index. It
 * saves the map's modCount when created, and the key, value and setValue paths all check it first,
 * so the entry throws ConcurrentModificationException once the map has changed. setValue creates
 * the values array on first write, sized to the keys array, when the map has none yet.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class MapBackedEntry<K, V>(val map: MapBuilder<K, V>, val index: Int) : MutableMap.MutableEntry<K, V> {
    val expectedModCount: Int = map.modCount

    fun checkModCount() {
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
        }
    }

    override val key: K
        get() {
            checkModCount()
            return map.keysArray[index]
        }

    override val value: V
        get() {
            checkModCount()
            val values = map.valuesArray
            return values!![index]
        }

    override fun setValue(newValue: V): V {
        checkModCount()
        map.checkIsMutable()
        // The new array is stored back on the map before the write, so later entries and the map
        // itself see the same values array.
        val values = map.valuesArray ?: run {
            val capacity = map.keysArray.size
            require(capacity >= 0) { "capacity must be non-negative." }
            @Suppress("UNCHECKED_CAST")
            (arrayOfNulls<Any?>(capacity) as Array<V>).also { map.valuesArray = it }
        }
        val oldValue = values[index]
        values[index] = newValue
        return oldValue
    }

    /**
     * Follows the Map.Entry contract, so this entry equals and hashes like any other entry with
     * the same key and value.
     */
    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun toString(): String = "$key=$value"
}
