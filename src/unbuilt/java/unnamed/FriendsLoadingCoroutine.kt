/*
 * Chooses a flow from a selector byte and the latest action, then forwards every value of that
 * flow to the collector.
 */
package unnamed

// Picks the flow for the latest upstream value and emits all of it into the collector
internal suspend fun FriendManager.runFriendsLoading(value: Byte, collector: FlowCollector5, action: Any?) {
  val flow = if (value == 0.toByte()) {
    // A null action, or any search event other than these two, reaches the else branch and throws.
    when (val find = action as SearchEvent2?) {
      is TokenError -> EventFlow2(4, null)
      is SearchQueryEvent -> localStore.search(find.query)
      else -> throw NoWhenBranchMatchedException()
    }
  } else if (value == 1.toByte()) {
    val evt = action as EventSession?
    if (evt != null) {
      // Placeholder for the session user with relationship NONE, no name or tags and a zero
      // timestamp, passed with the query flow.
      val fallback = LocalAccountFriend(
        userId = evt.userId,
        relationship = Relationship.NONE,
        displayName = null,
        updatedAt = 0L,
        tags = emptyList(),
      )
      val friends = QueryFlows.create(database.db, false, arrayOf("friends", "users"), FriendsQuery(database, null, 13))
      FallbackFriendFlow(friends, fallback, 0)
    } else {
      EventFlow2(4, null)
    }
  } else {
    // Any selector other than 0 or 1 lands here; a null action or id gives the same EventFlow2(4,
    // null) as the other missing-input cases.
    val blipId = (action as ItemId?)?.id
    if (blipId == null) {
      EventFlow2(4, null)
    } else {
      val users = UserListFlow(userProfile.users, 2)
      val records = FlowOps.distinct(RecordFlow(notifier.store.updates, notifier, blipId, 2))
      PairedFlow(users, records, RecordingReducer(blipId, null, 1), 1)
    }
  }
  Flows.emitAll(collector, flow)
}
