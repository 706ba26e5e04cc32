/*
 * A serializable GroupRole variant that holds an image URL; equality, hash and text form depend on
 * that URL alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Image(@JvmField val url: String) : GroupRole() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false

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
