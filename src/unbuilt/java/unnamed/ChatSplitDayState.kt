/*
 * Holds the screen state for one chat day split into hour buckets, and picks which image each
 * bucket's card shows.
 */
package unnamed

data class ChatSplitDayState(
    val groupId: GroupId,
    val dayStartMs: Long,
    val group: Group?,
    val accountUserId: String?,
    val medias: List<GroupMedia>,
    val participants: List<Participant>,
    val profiles: Map<String, ProfileView>,
    val mediaReactions: Map<String, MediaReactionState>,
    val buckets: List<HourBucket>,
    val selectedHourIndex: Int,
    val cardImageIndex: Map<SlotKey, Int>,
    val typingComment: Caption,
    val replyToMedia: GroupMedia?,
    val voiceRecordingState: VoiceRecordingState,
    val audioRecorder: AudioRecorder,
    val popUp: ReactionPillComposables?,
    val isLoading: Boolean,
) {
    /**
     * Clamps the index stored for this hour and bucket into the bucket's items, or falls back to
     * the last item if none is stored; a stored 7 with 3 items gives 2.
     */
    fun findIndex(hourIdx: Long, bucket: HourBucket): Int {
        val key = SlotKey(hourIdx, bucket.hourMs)
        val stored = cardImageIndex[key]

        if (stored != null) {
            // coerceAtLeast(0) keeps the range valid for an empty bucket, where lastIndex is -1
            // and coerceIn would throw, so the result is then 0.
            return stored.coerceIn(0, (bucket.items.lastIndex).coerceAtLeast(0))
        }

        return if (bucket.items.isEmpty()) 0 else bucket.items.size - 1
    }
}
