/*
 * Declares the player controls callers use: prepare, play/pause, seek, volume, speed, repeat mode
 * and editing the MediaFilter list. Observers read the current PlayerState from the playerState
 * StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface PlayerListener {
    fun prepare()

    val playerState: StateFlow<PlayerState>

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun seekTo(
        mediaItemIndex: Int,
        positionMs: Long,
    )

    fun setVolume(volume: Float)

    fun setMediaItems(
        mediaItems: List<MediaFilter>,
        startIndex: Int,
        startPositionMs: Long,
        resetToDefaultPosition: Boolean,
    )

    fun addMediaItems(mediaItems: List<MediaFilter>)

    fun removeMediaItems(mediaItems: List<MediaFilter>)

    fun setPlaybackSpeed(speed: Float)

    fun setRepeatMode(repeatMode: RepeatMode)

    fun setCurrentIndex(index: Int)

    /**
     * The empty companion object lets extension functions be declared on PlayerListener.Companion.
     */
    companion object
}
