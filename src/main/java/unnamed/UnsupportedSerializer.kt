/*
 * Serializer that holds another serializer only to report it as its single child; its descriptor,
 * serialize and deserialize all throw IllegalStateException, so it cannot encode or decode values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
class UnsupportedSerializer(val serializer: KSerializer<Any>) : GeneratedSerializer<Any> {
    /**
     * Even reading the descriptor throws, so any code that inspects descriptors fails here as
     * well.
     */
    override val descriptor: SerialDescriptor
        get() = throw IllegalStateException("unsupported")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializer)
    override fun serialize(encoder: Encoder, value: Any) = throw IllegalStateException("unsupported")
    override fun deserialize(decoder: Decoder): Any = throw IllegalStateException("unsupported")
}
