package unnamed

class ReadOnlyMapEntryIterator<K, V>(val parentIterator: PMap<K, V>) : MapIteratorBase() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): MutableMap.MutableEntry<K, V> {
        // Keys and values are stored side by side in the array
        val start = index
        // Each entry takes two array slots, so an entry starting at 4 has its value at 5.
        index = start + 2
        val key = array[start] as K
        val value = array[start + 1] as V
        return MapEntry(parentIterator, key, value)
    }
}
