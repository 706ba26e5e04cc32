/*
 * Serializes maps through a HashMap builder that is returned as the result without another copy.
 */
package unnamed

@PublishedApi
internal class HashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>,
) : MapLikeSerializer<K, V, Map<K, V>, HashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: SerialDescriptor = HashMapClassDesc(kSerializer.descriptor, vSerializer.descriptor)

    override fun builder(): HashMap<K, V> = HashMap()
    /**
     * Counts two elements per entry, a key and a value, so three entries give 6.
     */
    override fun HashMap<K, V>.builderSize(): Int = size * 2
    override fun HashMap<K, V>.toResult(): HashMap<K, V> = this
    /**
     * Copies the input map, so decoding into it leaves the original unchanged.
     */
    override fun Map<K, V>.toBuilder(): HashMap<K, V> = HashMap(this)
    override fun Map<K, V>.collectionSize(): Int = size
    override fun Map<K, V>.collectionIterator(): Iterator<Map.Entry<K, V>> = entries.iterator()
    /**
     * Does no capacity pre-sizing.
     */
    override fun HashMap<K, V>.checkCapacity(size: Int) = Unit
}
