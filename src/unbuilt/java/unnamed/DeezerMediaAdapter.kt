package unnamed

/**
 * Wraps one object for its callers; [kind] records which (TaggedHolder passes its own kind with
 * itself). The typed constructors set kinds 0 (the rooms session tokens), 1 (the active-user
 * repository) and 2 (the music service).
 */
class DeezerMediaAdapter(
    @JvmField val kind: Byte,
    @JvmField val delegate: Any?,
) {
    constructor(sessionTokens: SessionRepository) : this(0, sessionTokens)

    constructor(userActiveRepository: UserActiveRepository) : this(1, userActiveRepository)

    constructor(musicService: MusicService) : this(2, musicService)

    /**
     * [track] with a fresh preview URL (CachingFetcher refetches previews older than 14 minutes):
     * the music service's search for its artist and title, matched by id; the track as it was when
     * no result matches.
     */
    suspend fun fetchPreview(track: TrackInfo): TrackInfo {
        val found = (delegate as MusicService).search(track.artist.name + " " + track.title).data?.firstOrNull { it.id == track.id }
        return found?.preview?.let { track.copy(previewUrl = it) } ?: track
    }
}
