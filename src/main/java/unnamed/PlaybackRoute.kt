/*
 * Names four playback routes: remote, plain local, local publishing and local error.
 */
package unnamed

enum class PlaybackRoute {
    REMOTE, LOCAL, LOCAL_PUBLISHING, LOCAL_ERROR
}
