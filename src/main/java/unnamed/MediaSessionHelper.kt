package unnamed

import io.ktor.client.HttpClient

/**
 * Holds three collaborators; [variant] records which role they play. Callers pass the byte last
 * (AppComponent: 18 the local store factory, 26 the rooms groups loader, 27 the groups resource
 * loader). The music pipeline's constructor takes no byte and sets [MUSIC_PIPELINE].
 */
class MediaSessionHelper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Byte,
) {
    constructor(observeAccount: RoomConnector, musicApi: MusicApiImpl, client: HttpClient) :
        this(observeAccount, musicApi, client, MUSIC_PIPELINE)

    companion object {
        /** The variant of the music pipeline: account observer, music API and HTTP client. */
        const val MUSIC_PIPELINE: Byte = -1
    }
}
