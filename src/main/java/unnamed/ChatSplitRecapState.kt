/*
 * Recap state for one group and day; a group with twelve or fewer participants counts as small.
 */
package unnamed

data class ChatSplitRecapState(
    val group: Group,
    val dayStartMs: Long,
    val media: List<Any>,
    val generated: String?,
    val isInProgress: Boolean,
) {
    val isSmallGroup = group.participants.size <= 12
}
