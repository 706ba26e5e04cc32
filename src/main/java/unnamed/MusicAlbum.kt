/*
 * A value class for an album, where two instances are equal only if all five fields match.
 * hashCode folds the same five fields with the multiplier 31, so it stays consistent with equals.
 */
package unnamed

import kotlinx.datetime.LocalDate

public class MusicAlbum(
    public val albumId: Long,
    public val title: String,
    public val coverUrl: String?,
    public val releaseDate: LocalDate?,
    public val isCompilation: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MusicAlbum) return false

        if (albumId != other.albumId) return false
        if (title != other.title) return false
        if (coverUrl != other.coverUrl) return false
        if (releaseDate != other.releaseDate) return false
        if (isCompilation != other.isCompilation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = albumId.hashCode()
        result = 31 * result + title.hashCode()
        // The nullable fields coverUrl and releaseDate add 0 to the hash when they are null.
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (releaseDate?.hashCode() ?: 0)
        result = 31 * result + isCompilation.hashCode()
        return result
    }

    override fun toString(): String {
        // The output shows each field, with nulls printed as null.
        return "MusicAlbum(id=$albumId, title=$title, coverUrl=$coverUrl, releaseDate=$releaseDate, isCompilation=$isCompilation)"
    }
}
