/*
 * Message holding optional video, audio and screenshare permissions, built on y4b with the shared
 * ADAPTER and the given unknownFields. equals, hashCode and toString are written by hand. Equality
 * and hashing also include the result of e(), so two updates with equal permissions can still
 * differ.
 */
package unnamed

import unnamed.MediaPermissionUpdateAdapter
import unnamed.StreamPermission

class MediaPermissionUpdate(
    val video: StreamPermission?,
    val audio: StreamPermission?,
    val screenshare: StreamPermission?,
    unknownFields: ql1,
) : y4b<MediaPermissionUpdate, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaPermissionUpdate) return false
        return e() == other.e() &&
                video == other.video &&
                audio == other.audio &&
                screenshare == other.screenshare
    }

    /**
     * The hash is computed once, stored in c and reused while c is nonzero, so a result of exactly
     * 0 is recomputed on each call. Null fields add 0, and each step multiplies by 37 before
     * adding.
     */
    override fun hashCode(): Int {
        var result = c
        if (result == 0) {
            result = e().hashCode()
            result = result * 37 + (video?.hashCode() ?: 0)
            result = result * 37 + (audio?.hashCode() ?: 0)
            result = result * 37 + (screenshare?.hashCode() ?: 0)
            c = result
        }
        return result
    }

    /**
     * Null fields are left out. With only audio set the result is
     * MediaPermissionUpdate{audio=...}, and with none set it is MediaPermissionUpdate{}.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        video?.let { result.add("video=$it") }
        audio?.let { result.add("audio=$it") }
        screenshare?.let { result.add("screenshare=$it") }
        return result.joinToString(", ", "MediaPermissionUpdate{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = MediaPermissionUpdateAdapter(qq5.LENGTH_DELIMITED, MediaPermissionUpdate::class, cdh.PROTO_3, null)
    }
}
