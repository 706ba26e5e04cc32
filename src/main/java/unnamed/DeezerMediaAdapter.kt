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
     * The music service's (kind 2) tracks for [query] as one page; the service answers a search
     * at once, so there is no next page.
     */
    suspend fun search(query: String, index: Int): MusicPage =
        MusicPage(ArrayList(tracksOf((delegate as MusicService).search(query))), null)

    /** The music service's (kind 2) chart: the trending tracks. */
    suspend fun chart(): List<TrackInfo> = tracksOf((delegate as MusicService).chart())

    // Tracks without an artist or album are left out, as TrackInfo needs both.
    private fun tracksOf(response: MusicService.Response): List<TrackInfo> =
        response.data.orEmpty().mapNotNull { track ->
            val artist = track.artist ?: return@mapNotNull null
            val album = track.album ?: return@mapNotNull null
            TrackInfo(
                track.id, track.title.orEmpty(), track.preview.orEmpty(),
                TrackInfo.Artist(artist.id, artist.name.orEmpty(), artist.pictureMedium.orEmpty()),
                TrackInfo.Album(album.id, album.title.orEmpty(), album.coverMedium.orEmpty()),
            )
        }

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
