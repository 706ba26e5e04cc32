/*
 * Wraps a GroupId as a serializable inline key that prints as that id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ChannelKey(private val value: GroupId) {
    companion object;
    override fun toString(): String = value.toString()
}
