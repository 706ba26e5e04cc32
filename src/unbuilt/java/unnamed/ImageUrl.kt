/*
 * Wraps an image URL as a ToolSource whose equality and hash depend only on the url string.
 */
package unnamed

class ImageUrl(val url: String) : ToolSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageUrl) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Image(url=$url)"
    }
}
