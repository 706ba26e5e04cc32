/*
 * Serializes a Char as a primitive CHAR under the serial name kotlin.Char. It writes the value
 * with encodeChar and reads it back with decodeChar.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CharSerializer : KSerializer<Char> {
    override val descriptor = PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR)
    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()
    override fun serialize(encoder: Encoder, value: Char) = encoder.encodeChar(value)
}
