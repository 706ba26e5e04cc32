/*
 * Applies each seek request to a composite player. It loads the requested item into the sub-player
 * for its kind and pauses all five sub-players. It then gives the chosen item's player the owner's
 * play-when-ready flag and seeks if needed. Finally it emits the list with the chosen index
 * downstream. `initial` records whether loading changed the source.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MappedItemsCollector(
    private val collector: FlowCollector<Pair<List<MediaFilter>, Int>>,
    private val owner: MediaItemsCompositePlayer
): FlowCollector<Pair<List<MediaFilter>, SeekRequest>>  {
    override suspend fun emit(value: Pair<List<MediaFilter>, SeekRequest>) {
        val items = value.first
        val request = value.second
        val q = owner
        // getOrNull covers a previous index that lies outside the new list; prevItem is then null,
        // which counts as a changed item.
        val prevItem = items.getOrNull(q.playbackState.value.index)
        // request.index must lie inside the list, or this indexing throws
        // IndexOutOfBoundsException.
        val item = items[request.index]
        // Image's result comes straight from setSource, while the player branches return what
        // setVideoSource reported.
        val initial = when (item) {
            is MediaFilter.Video -> {
                q.playerSession.item = item
                val player = q.playerSession.jacklinPlayer
                val changed = player.setVideoSource(VideoSource(item.id, item.path, item.url, false))
                player.playbackInfo.update { PlaybackInfo.EMPTY }
                player.options.audioOnly = false
                changed
            }

            is MediaFilter.Image -> {
                q.volumeController.setSource(item)
            }

            is MediaFilter.Audio -> {
                q.mediaSessionController.source = item
                val player = q.mediaSessionController.jacklinPlayer
                val changed = player.setVideoSource(VideoSource(item.id, item.path, looping = false))
                player.playbackInfo.update { PlaybackInfo.EMPTY }
                player.options.audioOnly = true
                changed
            }

            is MediaFilter.Item ->
                if (item != q.sessionHolder.currentItem) {
                    q.sessionHolder.currentItem = item
                    q.sessionHolder.tickerJob?.cancel()
                    q.sessionHolder.mutableState.update {
                        it.copy(
                            playbackState = if (q.sessionHolder.playing) PlaybackState.PLAYING else PlaybackState.IDLE,
                            source = MediaItemSource.Id(item.id),
                            item = item,
                            positionMs = item.duration.inWholeMilliseconds,
                            bufferedMs = 0
                        )
                    }
                    q.sessionHolder.restartTicker()
                    true
                } else
                    false

            is MediaFilter.Group -> {
                q.audioFocusController.currentItem.value = item
                // Without a track the group's player is only paused, yet initial still comes out
                // true.
                if (item.track != null)
                    q.audioFocusController.jacklinPlayer.setVideoSource(VideoSource(item.id, item.track.previewUrl))
                else {
                    q.audioFocusController.jacklinPlayer.setPlayWhenReady(false)
                }
                with (q.audioFocusController.mediaSession) {
                    val group = item.items
                    cancelJobs(prepareScope.context)
                    mutableState.update {
                        val playbackState = if (isRendering) PlaybackState.PLAYING else PlaybackState.IDLE
                        cancelPendingRender()
                        // The frame duration uses twice the group size; for example, three items
                        // give frameDurationMs(6).
                        val frameDuration = frameDurationMs(group.size * 2)
                        it.copy(
                            playbackState = playbackState,
                            renderView = item.renderView,
                            videoSize = group,
                            date = group.associateWith { prepare(it) },
                            media = frameDuration,
                            images = 0
                        )
                    }
                    scheduleRender()
                }
                true
            }
        }
        // Pausing every sub-player first means only the chosen item's player can be left playing.
        q.playerSession.setPlayWhenReady(false)
        q.volumeController.setPlayWhenReady(false)
        q.mediaSessionController.setPlayWhenReady(false)
        q.sessionHolder.setPlaying(false)
        q.audioFocusController.setPlaying(false)
        q.getPlayerFor(item).setPlayWhenReady(q.playWhenReady)
        // Seeks when the source was reloaded, when the item differs from the previous one (or none
        // existed), or when the request asks for a reset.
        if (initial || prevItem != item || request.reset)
            q.getPlayerFor(item).seekTo(request.positionMs)
        // Emitting after the setup means downstream sees the index only once it has been applied.
        collector.emit(items to request.index)
    }
}
