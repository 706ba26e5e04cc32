/*
 * A media action pairing a destination key with a URI; toString labels it Share.
 */
package unnamed

data class MediaWithLabel(
    val destination: ItemKey,
    val uri: String,
) : MediaAction() {
    override fun toString(): String = "Share(destination=$destination, uri=$uri)"
}
