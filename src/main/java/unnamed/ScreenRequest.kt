/*
 * Holds an owner ID and an optional page, stamped with its creation time in epoch milliseconds,
 * with equality and hashing over all three fields.
 */
package unnamed

import kotlin.time.Clock

class ScreenRequest(
    val ownerId: String,
    val page: String?,
) {
    /**
     * Taken at construction, so two requests with equal owner and page are equal only if they were
     * created in the same millisecond.
     */
    val timestampMs: Long = Clock.System.now().toEpochMilliseconds()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenRequest) return false

        if (this.ownerId != other.ownerId) return false
        if (this.page != other.page) return false
        if (this.timestampMs != other.timestampMs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ownerId.hashCode()
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + timestampMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomScreenRequest(ownerId=$ownerId, page=$page, timestampMs=$timestampMs)"
    }
}
