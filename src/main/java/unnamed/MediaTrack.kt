package unnamed

import kotlinx.serialization.Serializable

/**
 * A music track: its id, title and audio url, with its artist and album. The music picker keeps
 * the recent picks as JSON lists of these (MusicPickerLocalStore calls them RecentPick).
 */
@Serializable
data class MediaTrack(
    val id: Long,
    val title: String,
    val url: String,
    val artist: TrackArtist,
    val album: TrackAlbum,
)

@Serializable
data class TrackArtist(
    val id: Long,
    val name: String,
    val imageUrl: String?,
)

@Serializable
data class TrackAlbum(
    val id: Long,
    val title: String,
    val artworkUrl: String?,
)

/** The track under the name the music picker's store gives it. */
typealias RecentPick = MediaTrack
