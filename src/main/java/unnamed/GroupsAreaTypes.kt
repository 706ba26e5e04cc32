package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Small types of the groups area, written from their callers (LiveItemStateFlow, MatchingAllowedCollector).

/** guess: a feed item as LiveItemStateFlow reads it: its id and, once it has any, its meta. */
data class FeedItem(val id: String, val meta: FeedItemMeta?)

data class FeedItemMeta(val isLive: Boolean)

/** The item state repository (LazyFactory id 2, whose body no file holds): each item's state. */
interface ItemStateRepository {
    fun observe(id: String): Flow<Any?>
}

/** A changed config state, carrying the flags MatchingAllowedCollector reads. */
data class ChangedStateEvent(val flags: FeatureFlags2)

// GroupJoinJobEmitter's collaborators and types.

/** A looked-up user as GroupJoinJobEmitter reads it: id, display name and avatar. */
data class LinkPreview(val title: String, val description: String?, val imageUrl: String?)

data class LinkRequest(val url: String)

/** The user observer: the user with the request's id, as a flow of outcomes. */
suspend operator fun NotificationNotifier.invoke(request: LinkRequest): Outcome = try {
    Success(userRepository.observeItem(request.url).map { user ->
        Success(user?.let { LinkPreview(it.id, listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { null }, it.avatarUrl) })
    })
} catch (e: Throwable) {
    Failure(e)
}

/** guess: the group's size for the group-join payload is the number of media it holds. */
suspend operator fun CacheObserver.invoke(group: Group): Outcome = try {
    Success(group.collection.count().toLong())
} catch (e: Throwable) {
    Failure(e)
}

/** One group target of a memory (GroupJoinJobEmitter): the group, its kind and name, saved count and size. */
class GroupSnapshot(
    val groupId: GroupId,
    val type: GroupType,
    val contentData: FriendAction,
    val name: String,
    val count: Int,
    val size: Long,
) : SerializedValue()

enum class JobType { GROUP_JOIN }

/** guess: a group-join job is one memory live activity per group target of the payload. */
fun FeatureGate.create(type: JobType, payload: Media3, extra: Any?): List<WidgetAction> =
    payload.groupInfo.map { target -> MemoryNotification(NotificationMode.REMOTE, payload, target) }
