package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Deezer music API (registry key app.salo.`data`.music.MusicService, built by ServiceFactory4
 * case 27 on https://api.deezer.com/; MusicServiceImpl implements it): track search and the chart.
 * The nested models carry the serial names and elements that DeezerTrackSerializer,
 * DeezerArtistSerializer and ArtistsPageSerializer give them; the album has the fields that
 * TrackInfo.Album reads from Deezer's album object.
 */
interface MusicService {
    suspend fun search(param: String): Response

    suspend fun chart(): Response

    @Serializable
    @SerialName("app.salo.data.music.MusicService.Response")
    data class Response(
        val data: List<DeezerTrack>? = null,
    )

    @Serializable
    @SerialName("app.salo.data.music.MusicService.DeezerTrack")
    data class DeezerTrack(
        val id: Long,
        val title: String? = null,
        val readable: Boolean? = null,
        val preview: String? = null,
        val isrc: String? = null,
        val rank: Long? = null,
        val artist: DeezerArtist? = null,
        val album: DeezerAlbum? = null,
    )

    @Serializable
    @SerialName("app.salo.data.music.MusicService.DeezerArtist")
    data class DeezerArtist(
        val id: Long,
        val name: String? = null,
        @SerialName("picture_medium") val pictureMedium: String? = null,
    )

    @Serializable
    @SerialName("app.salo.data.music.MusicService.DeezerAlbum")
    data class DeezerAlbum(
        val id: Long,
        val title: String? = null,
        @SerialName("cover_medium") val coverMedium: String? = null,
    )

    @Serializable
    @SerialName("app.salo.data.music.MusicService.ArtistsPage")
    data class ArtistsPage(
        val data: List<DeezerArtist>? = null,
    )
}
