/*
 * Holds a track decoded with kotlinx.serialization, with its artist and album nested inside it;
 * each @SerialName maps a JSON key onto a property, so renaming a property leaves the wire format
 * unchanged.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.music.TrackInfo")
data class TrackInfo(
	@SerialName("id") val id: Long,
	@SerialName("title") val title: String,
	@SerialName("preview") val previewUrl: String,
	@SerialName("artist") val artist: Artist,
	@SerialName("album") val album: Album,
) {
	@Serializable
	@SerialName("app.salo.domain.music.TrackInfo.Artist")
	data class Artist(
		@SerialName("id") val id: Long,
		@SerialName("name") val name: String,
		@SerialName("picture_medium") val avatarUrl: String,
	)

	/**
	 * The cover_medium key feeds coverUrl; if the key is missing, decoding fails, because the
	 * property has no default.
	 */
	@Serializable
	@SerialName("app.salo.domain.music.TrackInfo.Album")
	data class Album(
		@SerialName("id") val id: Long,
		@SerialName("title") val title: String,
		@SerialName("cover_medium") val coverUrl: String,
	)
}
