package unnamed

/*
 * The requests and records AppSyncTaskHandler's branches read, with the fields they read.
 */

/** A friend in the friends store's map (branches 8 and 28). */
data class FriendEntry(val userId: String, val status: FriendState)

/** An item with an expiry time, for the live-activity schedule (branch 5). */
data class ExpiringItem(val group: Group, val expiresAt: Long)

/** The recent items of a user (branch 9): when the record was started and the items in order. */
data class RecentItems(val timestamp: Long, val items: List<Any?>)

/** A file to upload from bytes (branch 16): the upload name, the file extension and the bytes. */
class FileUploadRequest(val name: String, val extension: String, val bytes: ByteArray)

/** A search query and its page (branch 26). */
data class SearchParams(val query: String, val page: Int)

/** The request of a group lookup (branch 23). */
data class GroupLookupRequest(val groupId: GroupId)
