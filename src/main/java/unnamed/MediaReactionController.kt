/*
 * Runs as a use case whose doWork hands its params and this controller to a WidgetRenderBlock on
 * the background dispatcher. loadRecentTracks turns an hour of group media into the shown items
 * plus the user's own slot. resolveTrackKeys looks up the authors of those items.
 * computeTimeOffsetMs compares a profile's UTC offset with the device's, and applyMusicPlayer
 * fills the music player views.
 */
package unnamed

import kotlinx.serialization.json.Json

import android.view.View
import android.widget.RemoteViews
import app.salo.R
import app.salo.YopeApplication
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn

class MediaReactionController(
    val application: YopeApplication,
    val handler: LiveActivityChannelResolver,
    val liveActivityNotifier: LiveActivityNotifier2,
    val clockSource: MediaQueryRepository,
    val roomConnector: RoomConnector,
    val syncRepository: SyncRepository,
    val deezerAdapter: DeezerMediaAdapter,
    val cacheFetcher: FeatureFlagsProvider,
    val localStore: NotificationPictureProcessor,
    val abstractStringFormat: Json,
) : UseCase<SplitMemory, Any?>() {

    val lazyValue: Lazy<Any?> = lazy(ControllerInitializer(11.toByte(), this))

    override suspend fun doWork(params: SplitMemory): Any? =
        withContext(AppDispatchers.background, WidgetRenderBlock(params, this, null))

    suspend fun loadRecentTracks(id: UserId?, repository: GroupMedia, context: PokeRecipient, liveId: Long): List<Any> {
        // Media of the group within one hour from liveId
        val rangeEnd = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds + liveId
        // Asks for at most 50 media of the context's group between liveId and liveId + 3,600,000
        // ms; a QueryFailure leaves the fetched list empty.
        val query = MediaQuery(listOf(GroupFilter(context.id)), TimeRange(liveId, rangeEnd), 50)
        val loader = when (val result = clockSource.queryMedia(query)) {
            is QuerySuccess -> result.value
            is QueryFailure -> null
        }
        val fetched = loader?.load() ?: emptyList()

        // Newest visible media per author, with the given media taking its author's slot
        val latestByAuthor = buildMap<UserId?, GroupMedia> {
            for (media in fetched.filter { !it.isDeleted }) {
                val existing = get(media.author?.id)
                // An existing entry at least as new wins, so on equal timestamps the first media
                // seen for an author stays.
                if (existing != null && existing.creationTimestampMs >= media.creationTimestampMs) continue
                put(media.author?.id, media)
            }
            val current = get(repository.author?.id)
            val sameGroup = current?.id?.groupId == repository.id.groupId
            // The given media takes its author's slot when that slot is empty, when the entry
            // there has the same group id, or when the given media is newer.
            if (current == null || sameGroup || current.creationTimestampMs < repository.creationTimestampMs) {
                put(repository.author?.id, repository)
            }
        }
        val own = latestByAuthor[id]
        // Media with a null author id, and the requesting user's own media, are left out of the
        // others.
        val others = latestByAuthor.filter { (key, _) ->
            val author = key?.value
            author != null && author != id?.value
        }
        val sorted = others.values.sortedWith(MediaComparators(28.toByte()))
        // Example: a group with 5 other authors shows 3 and puts an overflow of 2 on the third
        // item; DIRECT and P2P show only 1.
        val visibleCount = if (context.relation == GroupType.DIRECT || context.relation == GroupType.P2P) 1 else 3
        val shown = sorted.take(visibleCount)
        // Authors that don't fit are counted on the last shown item
        val hiddenCount = (sorted.size - visibleCount).coerceAtLeast(0)
        return buildList {
            shown.forEachIndexed { index, media ->
                val overflow = if (index == shown.lastIndex && hiddenCount > 0) hiddenCount else 0
                add(PlaylistFetcher(media, overflow, false))
            }
            // The own slot is always appended last, either the user's media flagged true or a
            // PlaceholderItem, so the list holds at most visibleCount + 1 items.
            if (own != null) {
                add(PlaylistFetcher(own, 0, true))
            } else {
                add(PlaceholderItem)
            }
        }
    }

    suspend fun resolveTrackKeys(encryptedMediaUrls: List<Any>): Map<*, *> {
        val authorIds = encryptedMediaUrls
            .filterIsInstance<PlaylistFetcher>()
            .mapNotNull { it.media.author?.id?.value }
            .distinct()
        // With no authors the user lookup is skipped.
        if (authorIds.isEmpty()) {
            return emptyMap<Any, Any>()
        }
        // Only the first emission of the users flow is used; a flow that ends without emitting
        // gives an empty list.
        val users = syncRepository.observeUsers(authorIds).firstOrNull() ?: emptyList()
        return coroutineScope(ParallelLoadBlock(users, this, null, 29.toByte())).toMap()
    }

    // Difference between the user's UTC offset and the local one, in milliseconds
    suspend fun computeTimeOffsetMs(str: String?): Long {
        val timeZone = TimeZone.currentSystemDefault()
        val localOffset = Clock.System.now().offsetIn(timeZone).totalSeconds
        val targetOffset = if (str == null) {
            localOffset
        } else {
            // The profile offset is cut to whole seconds. Example: a profile offset of 7,200,000
            // ms with a local offset of 3600 s returns 3,600,000. A null str or a missing profile
            // returns 0.
            deezerAdapter.observeProfile(str).firstOrNull()?.utcOffsetMs?.let { (it / 1000).toInt() } ?: localOffset
        }
        return (targetOffset - localOffset) * 1000L
    }

    companion object {
        @JvmField
        val reactionEmojis = listOf("\ud83d\ude2d", "\ud83d\udc96", "\ud83d\ude05", "\ud83d\udc8b")

        @JvmStatic
        fun applyMusicPlayer(
            views: RemoteViews,
            musicPlayer: ProcessFrameLambda?,
        ) {
            // A player that is still loading counts as absent, so the player view is hidden and no
            // bitmaps are set.
            val safePlayer = musicPlayer?.takeIf { !it.state.isLoading }
            views.setViewVisibility(
                R.id.split_item_music_player,
                if (safePlayer != null) View.VISIBLE else View.GONE,
            )
            if (safePlayer == null) return
            // With no cover bitmap the item image is left as it was.
            safePlayer.coverBitmap?.let { views.setImageViewBitmap(R.id.split_item_image, it) }
            views.setImageViewBitmap(R.id.split_item_music_player, safePlayer.playerBitmap)
        }
    }
}
