package unnamed

/** Entry set view of [map], with all control operations routed to it. */
internal class MapEntrySet2<K, V>(
    val map: PersistentEntryMap<K, V>
) : AbstractSet<Map.Entry<K, V>>(), ImmutableSetView<Map.Entry<K, V>> {

    /**
     * Size is read from the map on every access, so the view follows it.
     */
    override val size: Int
        get() = map.entryCount()

    override fun contains(element: Map.Entry<K, V>) =
        MapEntries.containsEntry(map, element)

    override fun iterator() = MapIterator2(map)
}
