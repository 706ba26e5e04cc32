package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Identifier of a user (app.salo.domain.user.UserId). Serialized as the bare id string.
 */
@Serializable(with = UserId.Serializer::class)
data class UserId(@JvmField val value: String) {
    /** The id string under the name some callers read (`id`). */
    val id: String get() = value

    companion object {
        @JvmStatic
        fun of(value: String): UserId = UserId(value)

        @JvmStatic
        fun from(value: String): UserId = UserId(value)

        @JvmStatic
        fun fromId(value: String): UserId = UserId(value)

        /** An id that is already a [UserId] (callers pass either form). */
        @JvmStatic
        fun fromId(value: UserId): UserId = value
    }

    object Serializer : KSerializer<UserId> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("app.salo.domain.user.UserId", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: UserId) = encoder.encodeString(value.value)

        override fun deserialize(decoder: Decoder): UserId = UserId(decoder.decodeString())
    }
}
