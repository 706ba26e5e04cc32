/*
 * Enumerates four playback phases: idle, loading, playing and finished.
 */
package unnamed

enum class PlaybackState {
    IDLE,
    LOADING,
    PLAYING,
    FINISHED
}
