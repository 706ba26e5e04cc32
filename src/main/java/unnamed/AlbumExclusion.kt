package unnamed

/**
 * Equality comes from the albums list; toString gives the Exclude(...) form.
 */
data class AlbumExclusion(val albums: List<Any?>) : AlbumFilter() {
    override fun toString(): String = "Exclude(albums=$albums)"
}

/**
 * Which albums a media lookup leaves out (MediaStoreQuery): none, or those of an [AlbumExclusion].
 * AlbumExclusion's base before was BitmapShaders, with which it shares nothing.
 */
sealed class AlbumFilter

/** Leaves no album out. */
data object NoAlbumExclusion : AlbumFilter()
