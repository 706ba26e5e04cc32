package unnamed

/** Iterates over the values of [buffer], which holds keys and values in turn. */
internal class ValuesIterator<K, V>() : ArrayIterator<K, V, V>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): V {
        // index points at a key, its value is at +1, and the next key is at +2.
        val current = index
        index = current + 2
        return buffer[current + 1] as V
    }
}
