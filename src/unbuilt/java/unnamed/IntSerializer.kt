/*
 * Serializes Int as a primitive INT named kotlin.Int, writing it with encodeInt and reading it
 * with decodeInt.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()
    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
