/*
 * Serializes Unit by handing all work to a SingletonSerializer named "kotlin.Unit".
 */
package unnamed

import kotlin.Unit

object UnitSerializer : ValueSerializer<Unit> {

    private val delegate = SingletonSerializer("kotlin.Unit", Unit)

    override val descriptor: AnnotatedDescriptor get() = delegate.descriptor

    override fun serialize(encoder: ValueEncoder, value: Unit) = delegate.serialize(encoder, value)

    /**
     * The decoded value is discarded, since Unit has only one value to return.
     */
    override fun deserialize(decoder: ValueDecoder) {
        delegate.deserialize(decoder)
    }
}
