/*
 * Wraps an image URI string as a location source with a shorter printed form.
 */
package unnamed

data class ImageUri(val uri: String) : LocationSource() {
    override fun toString(): String = "Image(uri=$uri)"
}
