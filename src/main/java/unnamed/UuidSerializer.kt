/*
 * Serializes GroupId as a plain string under the descriptor name Uuid, writing toString() and
 * reading back through GroupId.of.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UuidSerializer : KSerializer<GroupId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Uuid",
        PrimitiveKind.STRING
    )

    /**
     * Reading depends on GroupId.of parsing the same text that serialize writes with toString.
     */
    override fun deserialize(decoder: Decoder): GroupId = GroupId.of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: GroupId) =
        encoder.encodeString(value.toString())
}
