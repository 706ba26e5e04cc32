/*
 * Pairs a group media id with a load state of an optional Uri, and two handles are equal only when
 * both values are equal.
 */
package unnamed

import android.net.Uri

class HandleSegmented2(
     val mediaId: GroupMediaId,
     val uri: LoadState<Uri?>
) : HandleBase() {
    override fun equals(other: Any?): Boolean { if (this === other) return true
        if (other !is HandleSegmented2) return false
        
        if (mediaId != other.mediaId) return false
        if (uri != other.uri) return false
        return true } override fun hashCode(): Int { var result = mediaId.hashCode()
        result = 31 * result + uri.hashCode()
        return result } override fun toString(): String { return "HandleSegmented(mediaId=$mediaId, uri=$uri)" } }
