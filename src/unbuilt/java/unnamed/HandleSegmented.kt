/*
 * MediaHandle value carrying a media id, a URI and an optional aspect ratio. Equality checks
 * identity, then type, then each field in turn. The hash multiplies the id hash by 31, folds in
 * the URI through HashHelpers.combine, then adds the ratio's hash; a null ratio adds zero.
 */
package unnamed

class HandleSegmented(
    @JvmField val mediaId: MediaId,
    @JvmField val uri: MediaUri,
    @JvmField val segmentedAspectRatio: Float?
) : MediaHandle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HandleSegmented) {
            return false
        }
        if (mediaId != other.mediaId) {
            return false
        }
        if (uri != other.uri) {
            return false
        }
        if (segmentedAspectRatio != other.segmentedAspectRatio) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = mediaId.hashCode() * 31
        val combined = HashHelpers.combine(uri, result, 31)
        val ratio = segmentedAspectRatio
        return combined + (ratio?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "HandleSegmented(mediaId=$mediaId, uri=$uri, segmentedAspectRatio=$segmentedAspectRatio)"
    }
}
