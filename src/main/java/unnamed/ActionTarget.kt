package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One group as the group DTOs carry it and the local groups store keys it: a wrapper of its
 * GroupId, written as the bare id ([ActionTargetSerializer]).
 */
@Serializable(with = ActionTargetSerializer::class)
@OptIn(ExperimentalStdlibApi::class)
data class ActionTarget @JvmExposeBoxed constructor(@get:JvmExposeBoxed val groupId: GroupId)

/** Writes an [ActionTarget] as its group id alone and reads it back from one. */
object ActionTargetSerializer : KSerializer<ActionTarget> {
    override val descriptor: SerialDescriptor = GroupId.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ActionTarget) =
        encoder.encodeSerializableValue(GroupId.serializer(), value.groupId)

    override fun deserialize(decoder: Decoder): ActionTarget =
        ActionTarget(decoder.decodeSerializableValue(GroupId.serializer()))
}
