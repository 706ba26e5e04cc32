package unnamed

/**
 * What the onboarding's page player (PagerState) is doing: the index of its current page (null
 * before pages are loaded), its status, and the player itself (video.player).
 */
data class PlayerState(
    @JvmField val currentIndex: Int?,
    @JvmField val status: PlaybackStatus,
    @JvmField val video: PagerState,
)

/** The player's playback states (media3's Player.STATE_*). */
enum class PlaybackStatus {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
}
