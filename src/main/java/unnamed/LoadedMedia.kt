/*
 * Holds a list of media as a MediaHandle whose equality and hash depend on that list alone.
 */
package unnamed

class LoadedMedia(val media: List<Any?>) : MediaHandle() {
    override fun equals(other: Any?) = this === other ||
        other is LoadedMedia &&
        media == other.media

    override fun hashCode() = media.hashCode()

    override fun toString() = "CumrollLoaded(media=$media)"
}
