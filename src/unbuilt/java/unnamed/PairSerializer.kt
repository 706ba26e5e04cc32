/*
 * Serializes a Kotlin Pair as a class with elements first and second, handing each side to the
 * given key and value serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

class PairSerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
    KeyValueSerializer<K, V>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        `element`("first", keySerializer.descriptor)
        `element`("second", valueSerializer.descriptor)
    }

    override fun getKey(`data`: Pair<K, V>): K = `data`.first

    override fun getValue(`data`: Pair<K, V>): V = `data`.second

    /**
     * Builds a Pair from a key and a value, the inverse of getKey and getValue.
     */
    override fun fromPair(key: K, value: V): Pair<K, V> = (key to value)
}
