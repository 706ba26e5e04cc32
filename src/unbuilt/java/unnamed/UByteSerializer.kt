/*
 * Serializes UByte as an inline value over a Byte, so formats read and write a plain byte.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class)
object UByteSerializer : KSerializer<UByte> {
    /**
     * The descriptor carries the name kotlin.UByte but wraps the Byte serializer's descriptor.
     */
    override val descriptor: SerialDescriptor = inlinePrimitiveDescriptor(Byte.serializer(), "kotlin.UByte")

    /**
     * toByte keeps the bits, so 255u is written as -1 and toUByte reads it back as 255u.
     */
    override fun serialize(encoder: Encoder, value: UByte) = encoder.encodeInline(descriptor).encodeByte(value.toByte())
    override fun deserialize(decoder: Decoder): UByte = decoder.decodeInline(descriptor).decodeByte().toUByte()
}
