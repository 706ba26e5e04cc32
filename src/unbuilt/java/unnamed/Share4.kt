/*
 * Value class pairing a destination ItemKey with a uri string. Equality compares both fields, and
 * hashCode is 31 times the destination hash plus the uri hash.
 */
package unnamed

class Share(
    val destination: ItemKey,
    val uri: String,
) : ShareBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other ShareBase subclasses are never equal to a Share.
        if (other !is Share) return false

        if (destination != other.destination) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = destination.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String {
        return "Share(destination=$destination, uri=$uri)"
    }
}
