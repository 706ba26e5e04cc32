/*
 * Immutable snapshot of an account, three optional timestamps, an event list, blocked and blocker
 * user id sets and an optional syncing id. The companion's withSyncingId builds a new state that
 * differs only in that id.
 */
package unnamed

public data class InternalState2(
  public val account: EventSession?,
  public val friendsTimestampMs: Long?,
  public val participatedTimestampMs: Long?,
  public val stickerTimestampMs: Long?,
  public val events: List<Any>,
  public val blockedUserIds: Set<Any>,
  public val blockerUserIds: Set<Any>,
  public val syncingId: GroupId?,
) {
  /**
   * The printed name is InternalState, not InternalState2, so log output will not match the class
   * name.
   */
  override fun toString(): String =
      "InternalState(account=" + account + ", friendsTimestampMs=" + friendsTimestampMs +
          ", participatedTimestampMs=" + participatedTimestampMs +
          ", stickerTimestampMs=" + stickerTimestampMs + ", events=" + events +
          ", blockedUserIds=" + blockedUserIds + ", blockerUserIds=" + blockerUserIds +
          ", syncingId=" + syncingId + ")"

  public companion object {
    /**
     * Every other field is passed through as the same reference, which matches copy(syncingId =
     * syncingId); passing null clears the id.
     */
    public fun withSyncingId(state: InternalState2, syncingId: GroupId?): InternalState2 = InternalState2(
        state.account,
        state.friendsTimestampMs,
        state.participatedTimestampMs,
        state.stickerTimestampMs,
        state.events,
        state.blockedUserIds,
        state.blockerUserIds,
        syncingId
    )
  }
}
