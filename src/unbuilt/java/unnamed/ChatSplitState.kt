/*
 * Holds one immutable snapshot of a group chat screen's data and UI state, and chooses which media
 * a bucket card shows for a given send time.
 */
package unnamed

data class ChatSplitState(
    val groupId: GroupId,
    val group: Group?,
    val accountUserId: String?,
    val medias: List<GroupMedia>,
    val participants: List<GroupParticipant>,
    val profiles: Map<String, GroupProfile>,
    val mediaReactions: Map<GroupId, GroupMediaReaction>,
    val lastSeenMediaMs: Long,
    val nowMs: Long,
    val buckets: List<LabelHolder>,
    val selectedHourIndex: Int,
    val isCalendarSelected: Boolean,
    val cardImageIndex: Map<SlotKey, Int>,
    val unreadCount: Int,
    val typingComment: Caption,
    val replyToMedia: GroupMedia?,
    val voiceRecordingState: VoiceRecordingState,
    val audioRecorder: AudioRecorder,
    val popUp: UiComponents2?,
    val pendingTargetMediaId: GroupId?,
    val isLoading: Boolean,
    val pokeCounts: Map<String, Int>,
    val pokesSentTotal: Int,
) {
    // A stored card index is clamped to the bucket; otherwise the first media newer than the
    // last seen one is used, falling back to the last media.
    fun bucketIndexAt(sentAtMs: Long, bucket: LabelHolder): Int {
        // The key pairs the send time with the bucket id, so one bucket can keep separate stored
        // indexes for different times.
        val key = SlotKey(sentAtMs, bucket.id)
        val current = cardImageIndex[key]
        // If lastIndex is below zero, coerceAtLeast(0) makes the range 0..0, so any stored index
        // yields 0.
        if (current != null) return current.coerceIn(0, ArrayUtils2.lastIndex(bucket.medias).coerceAtLeast(0))
        if (bucket.medias.isEmpty()) return 0
        // The comparison is strict: with lastSeenMediaMs 100 and times 90, 100, 120, the result is
        // index 2.
        val index = bucket.medias.indexOfFirst { (it.updatedAtMs ?: it.createdAtMs) > lastSeenMediaMs }
        return if (index >= 0) index else (bucket.medias.size - 1)
    }
}
