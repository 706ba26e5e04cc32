package unnamed

/** A user lookup by id (SyncManager.fetchUser, LiveActivityNotifier2's sender lookup); the id is kept in its string form. */
class UserQuery(id: Any) {
    val userId: String = id.toString()
}
