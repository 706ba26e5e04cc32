/*
 * Data-class BitmapShaders subtype holding an album list, printed as Exclude(albums=...).
 */
package unnamed

data class AlbumExclusion(val albums: List<Any?>) : BitmapShaders() {
    override fun toString(): String = "Exclude(albums=$albums)"
}
