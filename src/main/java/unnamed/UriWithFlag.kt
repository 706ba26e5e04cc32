/*
 * Pairs a Uri with an on/off flag. Two instances are equal only when both the uri and the flag
 * match.
 */
package unnamed

import android.net.Uri

class UriWithFlag(
    val enabled: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false
        other as UriWithFlag
        if (uri != other.uri) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
