/*
 * Presents an identity map's entries as a set view whose size and contents are read from the map
 * on each access.
 */
package unnamed

/**
 * Read-only set of [Map.Entry] pairs representing the data in the current array.
 */
internal class IdentityArrayMapEntrySet(
    private val map: IdentityArrayMap<Any, Any?>,
) : Set<Map.Entry<Any, Any?>> {
    override val size: Int
        get() = map.size

    override fun isEmpty() = map.size == 0

    override fun iterator(): Iterator<Map.Entry<Any, Any?>> = iterator {
        for (i in 0 until map.size) {
            yield(IdentityArrayMapEntry(map, i))
        }
    }

    override fun containsAll(
        elements: Collection<Map.Entry<Any, Any?>>
    ) = elements.all { contains(it) }

    override fun contains(element: Map.Entry<Any, Any?>): Boolean {
        // Values are compared by reference, so an equal but distinct value does not count as
        // contained.
        return map[element.key] === element.value
    }
}
