package unnamed

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ChannelKey(private val value: ChannelId) {
    companion object;
    override fun toString(): String = value.toString()
}
