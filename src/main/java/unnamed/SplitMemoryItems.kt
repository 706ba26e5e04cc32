package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// The split-memory live activity's items (MediaReactionController.loadRecentTracks and resolveTrackKeys).

/** One shown media of the split memory: [overflow] authors that don't fit are counted on it; [isOwn] marks the caller's own. */
data class PlaylistFetcher(val media: GroupMedia, val overflow: Int, val isOwn: Boolean)

/** The slot shown when the caller has no media of their own. */
object PlaceholderItem

/** Orders media for the split memory; kind 28 puts the newest first. */
class MediaComparators(val kind: Byte) : Comparator<GroupMedia> {
    override fun compare(a: GroupMedia, b: GroupMedia): Int = b.creationTimestampMs.compareTo(a.creationTimestampMs)
}

/** guess: kind 29 loads each author's avatar at once, as (user id, bitmap) pairs; a missing avatar gives null. */
class ParallelLoadBlock(
    val users: List<LocalUser>,
    val owner: MediaReactionController,
    completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> List<Pair<UserId, Bitmap?>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<UserId, Bitmap?>> =
        users.map { user ->
            scope.async { UserId(user.id) to user.avatarUrl?.let { owner.application.loadBitmap(it, size = 200) } }
        }.awaitAll()
}

/** The stored user with [id], through the active-user repository this adapter wraps (kind 1). */
fun DeezerMediaAdapter.observeProfile(id: String): kotlinx.coroutines.flow.Flow<LocalUser?> =
    (delegate as UserActiveRepository).userDao.observeUser(id)
