package unnamed

class PairIterator<K, V> : ArrayIterator() {
    // Keys and values are stored side by side in the buffer.
    @Suppress("UNCHECKED_CAST")
    override fun next(): KeyValuePair<K, V> {
        val current = index
        // Advance by two, past one key slot and one value slot.
        index = current + 2
        return KeyValuePair(buffer[current] as K, buffer[current + 1] as V)
    }
}
