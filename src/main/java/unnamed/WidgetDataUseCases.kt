package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// What HomeScreenWidgetDataProvider observes and asks for, written from its calls: typed views of
// the graph's group observer, user observer, account, streak resolver and group repository.

/** A use case's typed result as the widget's data provider reads it: the value, or why there is none. */
sealed interface UseCaseResult<out T>

data class UseCaseSuccess<out T>(val value: T) : UseCaseResult<T>

data class UseCaseFailure(val error: Throwable) : UseCaseResult<Nothing>

/** An [Outcome] as a typed result. */
@Suppress("UNCHECKED_CAST")
fun <T> Outcome.typed(): UseCaseResult<T> = when (this) {
    is Success -> UseCaseSuccess(value as T)
    is Failure -> UseCaseFailure(error)
}

/** A flow of Outcomes in an Outcome (the graph's observers' form), typed. */
private fun <T> Outcome.typedFlow(): UseCaseResult<Flow<UseCaseResult<T>>> = when (val result = typed<Flow<Outcome>>()) {
    is UseCaseSuccess -> UseCaseSuccess(result.value.map { it.typed<T>() })
    is UseCaseFailure -> result
}

/** One group as it changes: the graph's group observer (RequestProcessor), each valid group a success. */
class ObserveGroupUseCase(private val groups: RequestProcessor) {
    suspend fun execute(groupId: GroupId): UseCaseResult<Flow<UseCaseResult<Group>>> = groups.execute(groupId).typedFlow()
}

/** A user's profile as it changes (NotificationNotifier.observeUser), from when the user is loaded. */
class ObserveProfileUseCase(private val users: NotificationNotifier) {
    suspend fun execute(userId: UserId): UseCaseResult<Flow<UseCaseResult<LightProfile>>> =
        when (val result = users.observeUser(userId).typedFlow<LightProfile>()) {
            is UseCaseSuccess -> UseCaseSuccess(result.value.filter { it is UseCaseSuccess })
            is UseCaseFailure -> result
        }
}

/** The signed-in account: its id and its profile as it changes. */
class ObserveAccountUseCase(private val session: RoomConnector) {
    val account: Flow<Account> = session.flow.map { it.toAccount() }

    suspend fun getAccountId(): UserId = session.currentUserId()
}

/** A group's streak (a [GroupStrikeCountRequest]) or a user's own ([PersonalStrikeCountRequest]), from SavedItemResolver. */
class GetStrikeCountUseCase(private val streaks: SavedItemResolver) {
    suspend fun execute(request: Any): UseCaseResult<RestoreResult> = streaks.execute(request).typed()
}

/** A group's media, newest first, as the group repository reads it (none where it can't). */
class GetLastMediaUseCase(private val groups: GroupRepository) {
    suspend fun get(groupId: GroupId): List<GroupMedia> =
        groups.get(groupId, Limit.Full, Limit.Full).first().getOrNull().media()
}

/** How many of a group's media other members posted after [lastSeen] (all of them where it is null), as the group changes. */
class GetUnseenMediaCountUseCase(private val groups: GroupRepository, private val session: RoomConnector) {
    fun observe(groupId: GroupId, lastSeen: Long?): Flow<Int> = groups.get(groupId, Limit.Full, Limit.Full).map { result ->
        val accountId = session.currentUserId()
        result.getOrNull().media().count { it.authorId != accountId && it.creationTimestampMs > (lastSeen ?: Long.MIN_VALUE) }
    }
}

private fun Group?.media(): List<GroupMedia> =
    this?.collection?.items().orEmpty().filterIsInstance<GroupMedia>().filter { !it.isDeleted }.sortedByDescending { it.creationTimestampMs }

/** Makes the widget wall's segmenters: each loads a media's cut-out image (its plain one where it has none) at [size] px. */
class GroupMediaSegmenterProvider(private val context: Context) {
    fun create(size: Int): Segmenter = Segmenter(context, size)
}

class Segmenter(private val context: Context, private val size: Int) {
    fun isReady(): Boolean = true

    suspend fun segment(media: GroupMedia): Bitmap? {
        val url = (media.content as? Video)?.segmentedUrl ?: MediaUrls.urlOf(media) ?: return null
        return loadBitmap(context, url, sampleSize = size)
    }
}

/**
 * A part of the widget's state as it loads (HomeScreenWidgetState's group and each wall media's
 * segmented image): nothing yet, loading, loaded with its value, or failed.
 */
interface WidgetLoad {
    data object Empty : WidgetLoad

    data object Loading : WidgetLoad

    data class Loaded(val value: Any?) : WidgetLoad

    data class Failed(val error: Throwable) : WidgetLoad
}
