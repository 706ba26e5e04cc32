/*
 * Bridges ParamsHolder calls to a PlayerListener, where each method forwards to a single player
 * call and converts types where they differ. setItems maps every MediaSource subtype to its
 * MediaFilter and hands the whole list, start index, start position and autoplay flag to the
 * player in one call. getState exposes the player's own state converted to PlayerState. No state
 * is kept here besides the wrapped player.
 */
package unnamed

/**
 * Adapts the media player to [ParamsHolder], converting [MediaSource] items and player states.
 */
internal class MediaPlayerAdapter(
    private val mediaPlayer: PlayerListener,
) : ParamsHolder {

    /**
     * Derives the holder from the player's state, converting each value with toPlayerState.
     */
    override fun getState(): ValueHolder<PlayerState> =
        mapState(
            source = mediaPlayer.getPlayerState(),
            transform = { it.toPlayerState() },
        )

    override fun setItems(
        sources: List<MediaSource>,
        currentIndex: Int,
        startTimeMs: Long,
        autoPlay: Boolean,
    ) {
        // The when produces the mapped item, so it must cover every MediaSource subtype, and a new
        // subtype needs its own branch here.
        mediaPlayer.setMediaItems(
            mediaItems = sources.map { source ->
                when (source) {
                    is MediaSource.Audio -> {
                        MediaFilter.Audio(
                            audioId = source.audioId,
                            url = source.url,
                        )
                    }

                    is MediaSource.Video -> {
                        // The playback range is passed on unchanged, so a trimmed video plays only
                        // that span.
                        MediaFilter.Video(
                            videoId = source.videoId,
                            url = source.url,
                            playbackRangeMs = source.playbackRangeMs,
                        )
                    }

                    is MediaSource.VideoGenerator -> {
                        MediaFilter.Generated(
                            date = source.date,
                            media = source.media,
                            track = source.track,
                        )
                    }
                }
            },
            index = currentIndex,
            playWhenReady = autoPlay,
            startTimeMs = startTimeMs,
        )
    }

    /**
     * Moves to the item at index and to startTimeMs within it.
     */
    override fun setPosition(index: Int, startTimeMs: Long) =
        mediaPlayer.seekTo(index, startTimeMs)

    override fun setActive(active: Boolean) = mediaPlayer.setPlayWhenReady(active)

    /**
     * Maps each mode one to one, for example RepeatMode.CURRENT becomes PlayerRepeatMode.CURRENT.
     */
    override fun setFilter(mode: RepeatMode) =
        mediaPlayer.setRepeatMode(
            when (mode) {
                RepeatMode.ALL -> PlayerRepeatMode.ALL
                RepeatMode.CURRENT -> PlayerRepeatMode.CURRENT
                RepeatMode.NONE -> PlayerRepeatMode.NONE
            }
        )

    /**
     * Resetting here means asking the player to prepare again.
     */
    override fun reset() = mediaPlayer.prepare()
}
