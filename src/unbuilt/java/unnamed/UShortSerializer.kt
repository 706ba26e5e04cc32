package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes UShortValue as an inline short under the serial name "kotlin.UShort". Writing emits
 * value.value, and reading passes the decoded short to UShortValue.of.
 */
object UShortSerializer : KSerializer<UShortValue> {

    override val descriptor: SerialDescriptor = InlineDescriptorFactory.create(ShortValueSerializer, "kotlin.UShort")

    /**
     * The descriptor must match the one used in serialize, so both sides use the same inline
     * wrapping.
     */
    override fun deserialize(decoder: Decoder) : UShortValue = UShortValue.of(decoder.decodeInline(descriptor).decodeShort() )

    override fun serialize(encoder: Encoder, value: UShortValue) {
        encoder.encodeInline(descriptor).encodeShort(value.value)
    }
}
