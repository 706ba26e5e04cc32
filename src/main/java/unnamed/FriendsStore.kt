package unnamed

/** The friends map (null until a profile exists), under the name the branches read. */
val FriendManager.friends get() = friendsFlow

/** A follow of [ids] from [source], with the suggestion circles and properties it carries. */
suspend fun FriendManager.addFriendsWithMetadata(
    ids: List<UserId>,
    source: String,
    metadata: Map<String, String>?,
    extras: Map<String, String>?
) = pushFriendUpdates(ids, source, metadata, extras ?: emptyMap())

/** A follow of [ids] from [source], with nothing more. */
suspend fun FriendManager.addFriends(source: String, ids: List<UserId>) =
    pushFriendUpdates(ids, source, null, emptyMap())
