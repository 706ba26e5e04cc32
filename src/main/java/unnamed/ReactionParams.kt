/*
 * Serializable bundle of push data, reaction sender and optional target.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReactionParams(val pushData: Media3, val reaction: ReactionSender, val target: GroupMediaId? = null) {
    override fun toString(): String = "Params(pushData=$pushData, reaction=$reaction, target=$target)"
}
