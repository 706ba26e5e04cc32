package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Moved from ComponentHolder kind 2: the home-screen widget's layout source. It reads the groups
 * from the store (primary) and the user from the session (secondary), looks up authors through
 * tertiary and the streak count through quaternary, and lays the newest posts out in four slots.
 */
class WidgetLayoutSource {
    @JvmField
    val kind: Byte
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    constructor(store: InboxController, session: RoomConnector, profiles: NotificationNotifier?, durations: SavedItemResolver?) {
        kind = 2
        primary = store
        secondary = session
        tertiary = profiles
        quaternary = durations
    }

    /**
     * Any failed or empty step (profile lookup, first profile, duration lookup) yields 0 rather
     * than an error.
     */
    suspend fun fetchDuration(userId: String): Int {
        val profileResult = (tertiary as NotificationNotifier).observeUser(UserId(userId))
        val profiles = when (profileResult) {
            is Success -> profileResult.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as Flow<*>? ?: return 0
        val firstProfile = StreamReads.firstOrNull(profiles) ?: return 0
        val profile = when (firstProfile) {
            is Success -> firstProfile.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as LightProfile? ?: return 0
        val durationResult = (quaternary as SavedItemResolver).execute(SavedCheckRequest(profile.id))
        val duration = when (durationResult) {
            is Success -> durationResult.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as RestoreResult?
        return duration?.actual ?: 0
    }

    suspend fun buildTrack(
        post: GroupMedia,
        groupUid: GroupId,
        selected: Boolean,
        authorCache: LinkedHashMap<UserId, Author?>
    ): WidgetMedia? {
        val url = MediaUrls.urlOf(post) ?: return null
        val authorId = post.author?.id?.value
        val author = if (authorId == null) {
            null
        } else {
            // `getOrPut` treats a stored null as missing, so an author that resolved to null is
            // fetched again on every call.
            authorCache.getOrPut(UserId(authorId)) { fetchTrackInfo(authorId) }
        }
        val id = post.id
        val attachment = post.caption
        val idText = id.mediaId.toString()
        val mediaKind = post.content
        // Width-to-height ratio; a zero or negative height counts as 1
        val ratio = when (mediaKind) {
            is GroupMedia.Content.Image -> mediaKind.imageWidth.toFloat() / mediaKind.imageHeight.coerceAtLeast(1)
            is GroupMedia.Content.MultipleImages -> mediaKind.images.first().let { it.imageWidth.toFloat() / it.imageHeight.coerceAtLeast(1) }
            is Video -> mediaKind.width.toFloat() / mediaKind.height.coerceAtLeast(1)
            GroupMedia.Content.Unsupported -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        // A blank caption is treated as no caption.
        val caption = attachment?.text?.takeIf { !it.isBlank() }
        // GroupMedia holds no audio attachment.
        val isAudio = false
        return WidgetMedia(idText, groupUid, url, ratio, caption, isAudio, selected, author, post.creationTimestampMs)
    }

    suspend fun fetchTrackInfo(userId: String): Author? {
        val profileResult = (tertiary as NotificationNotifier).observeUser(UserId(userId))
        val profiles = when (profileResult) {
            is Success -> profileResult.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as Flow<*>? ?: return null
        val firstProfile = StreamReads.firstOrNull(profiles)
        if (firstProfile != null) {
            val profile = when (firstProfile) {
                is Success -> firstProfile.value
                is Failure -> null
                else -> throw NoWhenBranchMatchedException()
            } as LightProfile?
            if (profile != null) {
                // `Locale.ROOT` keeps lowercasing the same on every device locale.
                val username = profile.username.lowercase(Locale.ROOT)
                val displayName = profile.displayName()
                // A blank display name becomes null.
                return Author(profile.id.value, username, if (!displayName.isBlank()) displayName else null)
            }
        }
        return null
    }

    suspend fun buildSegments(spec: WidgetLayoutSpec, entries: List<GroupEntry>): SegmentLayout {
        val userId = (secondary as RoomConnector).currentUserId().value
        // Saved groups never appear in the layout.
        val candidates = entries.filter { entry ->
            val group = entry.group
            group.type != GroupType.SAVED
        }
        // With no allow list every remaining group is eligible. Otherwise a group must be allowed
        // or be pinned to one of the slots.
        val eligible = candidates.filter { entry ->
            val allowed = spec.allowedGroups
            allowed == null ||
                allowed.contains(entry.group.id) ||
                spec.slots.values.contains(entry.group.id)
        }
        val authorCache = LinkedHashMap<UserId, Author?>()
        val segments = eligible.associate { entry ->
            val group = entry.group
            val groupUid = group.id
            val posts = group.collection.items() as List<GroupMedia>
            // Keeps at most the last 12 posts that have a URL. For example, 20
            // such posts leave posts 9 through 20.
            val recent = posts.filter { MediaUrls.urlOf(it) != null }.takeLast(12)
            val fromOthers = recent.filter { post ->
                val author = post.author?.id?.value
                author != null && author != userId
            }
            // The last `unreadCount` posts from other users are marked unread. With 5 such posts
            // and a count of 2, only the final two are selected.
            val unreadIds = fromOthers.takeLast(entry.unreadCount).map { it.id }.toSet()
            val cards = ArrayList<WidgetMedia>()
            // Cards are built newest first. Posts whose URL cannot be resolved are skipped.
            for (post in recent.asReversed()) {
                val card = buildTrack(post, groupUid, unreadIds.contains(post.id), authorCache)
                if (card != null) {
                    cards.add(card)
                }
            }
            val othersIds = fromOthers.map { it.id.mediaId.toString() }.toSet()
            groupUid to GroupSegment(recent, cards, cards.filter { othersIds.contains(it.id) })
        }

        // The fallback pool leaves out cards from groups that are already pinned to a slot, and
        // keeps one card per URL.
        val slotKeys = spec.slots.values.toSet()
        val pool = segments.values
            .flatMap { it.othersCards }
            .filter { !slotKeys.contains(it.groupId) }
        val fallbackCards = pool.sortedByDescending { it.publishedAtMs }.distinctBy { it.imageUrl }

        // Fill the four slots: pinned groups first, then cards not shown yet
        val used = LinkedHashSet<String>()
        val slots = ArrayList<WidgetSlot?>(4)
        for (index in 0 until 4) {
            val uid = (spec.slots[index] as GroupId?)
            val content: WidgetSlot?
            if (uid != null) {
                // Pinned slots are filled before any fallback, so a pinned group's card is never
                // taken by an empty slot. A pinned group with no unused card shows its title
                // instead, and that title may be null.
                val card = (segments[uid] as GroupSegment?)?.cards?.firstOrNull { !used.contains(it.id) }
                if (card == null) {
                    val group = eligible.firstOrNull { it.group.id == uid }?.group
                    val title = if (group != null) resolveTitle(group, userId, authorCache) else null
                    content = TitleSlot(title)
                } else {
                    used.add(card.id)
                    content = CardSlot(card)
                }
            } else {
                content = null
            }
            slots.add(content)
        }
        // Unpinned slots take the first fallback card not already shown, and become `EmptySlot`
        // once the pool runs out.
        val filled = slots.map { slot ->
            slot ?: run {
                val card = fallbackCards.firstOrNull { !used.contains(it.id) }
                val cardSlot: WidgetSlot? = if (card != null) {
                    used.add(card.id)
                    CardSlot(card)
                } else {
                    null
                }
                cardSlot ?: EmptyWidgetSlot
            }
        }
        // Groups with no posts get no preview, because `fromItems` returns null for an empty list.
        val preview = fromItems(segments.values.flatMap { it.posts }.sortedByDescending { it.creationTimestampMs })
        val previews = segments
            .mapNotNull { (key, segment) -> fromItems(segment.posts.asReversed())?.let { key to it } }
            .toMap()
        val unreadTotal = eligible.sumOf { it.unreadCount }
        val duration = fetchDuration(userId)
        return SegmentLayout(filled, preview, previews, unreadTotal, duration)
    }

    fun createFlow(spec: WidgetLayoutSpec): Flow<SegmentLayout> {
        val groups = (primary as InboxController).groups
        // guess: the inbox holds no unread count per group, so none is marked unread.
        val mapped = groups.state.map { state -> state.data.map { GroupEntry(it.group, 0) } }
        return mapped.distinctUntilChanged()
            .mapLatest { entries: List<GroupEntry> -> buildSegments(spec, entries) }
            .distinctUntilChanged()
    }

    /**
     * A non-blank group title wins. Otherwise the display name of the first member who is not the
     * user is used, and the result is null when there is no such member.
     */
    suspend fun resolveTitle(group: Group, userId: String?, authorCache: LinkedHashMap<UserId, Author?>): String? {
        val title = group.name
        if (title != null) {
            val visibleTitle = if (title.isBlank()) null else title
            if (visibleTitle != null) {
                return visibleTitle
            }
        }
        val members = group.participants.all
        val other = members.firstOrNull { it.id != userId } ?: return null
        val otherId = other.id
        val author = authorCache.getOrPut(UserId(otherId)) { fetchTrackInfo(otherId) }
        return author?.displayName
    }

    companion object {
        /**
         * The first post is the cover, followed by at most six more. For example, 10 posts give
         * the cover plus posts 2 through 7. An empty list returns null.
         */
        @JvmStatic
        fun fromItems(list: List<*>): PreviewStrip? {
            val first = list.firstOrNull() as GroupMedia? ?: return null
            return PreviewStrip(MediaUrls.urlOf(first), list.drop(1).take(6))
        }
}
}
