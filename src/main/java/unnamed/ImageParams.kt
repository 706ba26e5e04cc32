/*
 * Holds an image URL and a maximum size, stored as a Short.
 */
package unnamed

data class ImageParams(val url: String, val maxSizePx: Short) {
    constructor(url: String, maxSizePx: Int) : this(url, maxSizePx.toShort())

    override fun toString(): String = "Params(url=$url, maxSizePx=${maxSizePx.toInt()})"
}
