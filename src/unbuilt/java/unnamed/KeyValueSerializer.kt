/*
 * Decodes and encodes a value as a composite of two elements, the key at index 0 and the value at
 * index 1. Subclasses supply how to split a value into key and value and how to rebuild it from
 * them. Decoding and encoding use the same indices, so each side reads what the other writes.
 */
package unnamed

/**
 * Serializer for a value made of a key element and a value element.
 */
internal sealed class KeyValueSerializer<K, V, R>(
    val keySerializer: p21<K>,
    val valueSerializer: p21<V>
) : p21<R> {
    abstract fun getKey(data: R): K
    abstract fun getValue(data: R): V
    abstract fun fromPair(key: K, value: V): R

    @Suppress("UNCHECKED_CAST")
    override fun b(decoder: G40): R {
        val descriptor = a()
        val composite = decoder.c(descriptor)
        val result: R
        if (!composite.x()) {
            // Marks an element that has not been read yet
            val missing = DF2.a
            // A decoded key or value may itself be null, so an identity-compared marker, not null,
            // shows that an element never arrived.
            var key: Any? = missing
            var value: Any? = missing
            while (true) {
                // Indices may arrive in any order, a repeated index overwrites the earlier
                // element, and -1 ends the loop.
                when (val index = composite.h(a())) {
                    -1 -> break
                    0 -> key = composite.n(a(), 0, keySerializer, null)
                    1 -> value = composite.n(a(), 1, valueSerializer, null)
                    else -> throw oe2("Invalid index: $index")
                }
            }
            if (key === missing) {
                throw oe2("Element 'key' is missing")
            }
            if (value === missing) {
                throw oe2("Element 'value' is missing")
            }
            result = fromPair(key as K, value as V)
        } else {
            result = fromPair(
                composite.n(a(), 0, keySerializer, null),
                composite.n(a(), 1, valueSerializer, null)
            )
        }
        composite.b(descriptor)
        return result
    }

    override fun d(encoder: Zg0, value: R) {
        val composite = encoder.c(a())
        composite.z(a(), 0, keySerializer, getKey(value))
        composite.z(a(), 1, valueSerializer, getValue(value))
        composite.b(a())
    }
}
