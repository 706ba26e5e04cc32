package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the serialized type id regardless of package. toString yields the raw
 * value.
 */
@Serializable
@SerialName("app.salo.domain.media.UriHolder")
@JvmInline
value class UriHolder(
    val value: String,
) {
    override fun toString() = value

    companion object {
        /** The holder of [value] (the publish's name for the constructor). */
        fun of(value: String): UriHolder = UriHolder(value)
    }
}
