/*
 * Serializable wrapper for a list of char sequences, with one lazily created child serializer.
 */
package unnamed

@Serializable2
data class CharSequenceListValue(
    val value: List<CharSequence>,
) : SerializableType {
    companion object {
        @JvmField
        val childSerializers: Array<LazySerializer<*>> = arrayOf(
            LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, SchemaSupplier(29.toByte()))
        )
    }
}
