package unnamed

/** Which of the configured music playlists is meant (the music picker loads the trending one). */
enum class PlaylistKind {
    TRENDING,
}
