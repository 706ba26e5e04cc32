/*
 * A share target pairing a destination with a uri. Equality and hashing use both fields, with the
 * uri's hash multiplied by 31.
 */
package unnamed

class Share7(val destination: MediaId, val uri: String) : ShareBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Share7) return false
        return uri == other.uri && destination == other.destination
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + destination.hashCode()

    override fun toString(): String = "Share(uri=$uri, destination=$destination)"
}
