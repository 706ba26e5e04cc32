package unnamed

/*
 * The requests and records AppSyncTaskHandler's branches read, with the fields they read.
 */

/** The friend's state, under the name the branches read it. */
val LocalAccountFriend.status: FriendState get() = state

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

/** A sticker that was used (branch 9); its item goes to the end of the user's recent items. */
data class StickerItem(val item: Any?)

/** An entry kept in the local work store under [key] (branch 11) and then handed to the runner. */
data class SavedEntry(val key: String)

/** A post: its id and the group it is in (branch 12; branch 18 keys its reply by GroupReplyId). */
data class PostKey(val postId: GroupId, val groupId: GroupId)

/**
 * An image to render and upload (branch 15): what to load, the width to draw it at (the height
 * keeps the image's ratio), whether it stays square-cornered, and the colour of an outline, if any.
 */
data class ImageUploadRequest(val data: Any?, val width: Float, val square: Boolean, val borderColor: Int?)

/** The upload of a rendered bitmap (branch 15), with the kind of upload. */
data class UploadPayload(val kind: Int, val bitmap: android.graphics.Bitmap)

/** The address an image upload gives back. */
data class UploadedUrl(val value: String)

/** A rendered and uploaded image: its width-to-height ratio and its address (branch 15). */
data class UploadedImage(val aspectRatio: Float, val url: String)

/** A direct text message to one user (branch 27). */
data class MessagePayload(val recipientId: String, val text: String)

/**
 * Friends to add (branch 28): their ids and where the request comes from; a detailed import also
 * carries metadata and extras.
 */
data class FriendImport(
    val ids: List<UserId>,
    val source: String,
    val detailed: Boolean,
    val metadata: Map<String, String>?,
    val extras: Map<String, String>?,
)

/** A reaction to post in a group (branch 18), in reply to [replyTo] if set. */
data class PostDraftRequest(val group: Group, val input: ReactionInput, val replyTo: ReplyTarget?)

/** What the user reacted with: its label, score and kind. */
data class ReactionInput(val label: String, val score: Int, val kind: String)

/** The ids of a new reaction: its server id and its local id. */
data class ReactionIds(val id: GroupId, val localId: String)

/** Local ids for items created on this device before the server knows them. */
object LocalIds {
    fun create(): String = java.util.UUID.randomUUID().toString()
}

/** A reaction by [userId]. */
data class Reaction(val ids: ReactionIds, val userId: String, val label: String, val score: Int, val kind: String)

/** A stored post (branches 12 and 24). */
data class StoredPost(val key: PostKey, val content: PostContent, val replyTo: ReplyTarget?)

/**
 * The content kinds of a post (branch 12): an album's media are looked up through the collection
 * store, photo, reaction, video, audio and link posts are observed, the other kinds hold no media.
 */
sealed class PostContent

data class AlbumPost(val mediaIds: List<GroupId>) : PostContent()

class PhotoPost : PostContent()

data class ReactionPost(val reaction: Reaction) : PostContent()

class VideoPost : PostContent()

class AudioPost : PostContent()

class LinkPost : PostContent()

class TextPost : PostContent()

class PollPost : PostContent()

class StickerPost : PostContent()

class EventPost : PostContent()

class LocationPost : PostContent()

class ContactPost : PostContent()

class FilePost : PostContent()

class SystemPost : PostContent()

/** A message to send (branches 24 and 27): its id, content, send time, tags and extras. */
data class MessageItem(
    val id: GroupId,
    val content: MessageContent,
    val metadata: Any?,
    val sentAt: Long,
    val replyTo: ReplyTarget?,
    val tags: List<Any?>,
    val extras: Map<Any, Any>,
) {
    constructor(id: GroupId, content: MessageContent, sentAt: Long, tags: List<Any?>, extras: Map<Any, Any>) :
        this(id, content, null, sentAt, null, tags, extras)
}

/** What a message holds: text, or media with its details. */
sealed class MessageContent

data class TextContent(val text: String, val style: TextStyle? = null, val createdAt: Long) : MessageContent()

data class MediaContent(val url: String, val meta: MediaMeta, val duration: Long?, val createdAt: Long) : MessageContent()

/** A media item's thumbnail, blur hash and type. */
data class MediaMeta(val thumbnailUrl: String?, val blurHash: String?, val mimeType: String?)

/**
 * The messages to send (branches 24 and 27): the post they belong to, if any, the groups they go
 * to, the groups to notify, the items and what they reply to.
 */
data class SendMessageRequest(
    val postId: GroupId?,
    val groups: Set<GroupId>,
    val notified: Set<Any?>,
    val items: List<MessageItem>,
    val replyTo: ReplyTarget?,
)

/** A live activity's state (branch 5): the earliest expiry among its items, and the items. */
data class LiveActivityState(val expiresAt: Long, val items: List<*>)

/** The encoded live-activity state handed to the update use case (branch 5). */
data class LiveActivityPayload(val json: String)

/** The user whose live activity ends (branch 14). */
data class LiveActivityTarget(val userId: String)
