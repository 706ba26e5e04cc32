/*
 * Wraps a decoded image with a map of extras, and compares, hashes and prints by both.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableMap

public class ImageValue(
    public val image: coil3.Image,
    extras: Map<String, Any?>,
) {
    /**
     * Converted to an immutable map so later edits to the caller's map cannot change this value or
     * its hash.
     */
    public val extras: Map<String, Any?> = extras.toImmutableMap()

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ImageValue -> false
        else -> image == other.image && extras == other.extras
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
