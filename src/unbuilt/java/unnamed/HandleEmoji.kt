/*
 * Event carrying an emoji string and an optional group media item.
 */
package unnamed

data class HandleEmoji(val emoji: String, val media: GroupMedia?) : BaseEvent()
