/*
 * Holds a home-root deep-link target (a screen and an optional room request) stamped with its
 * creation time, which equals and hashCode include.
 */
package unnamed


class HomeRootDeeplink(
    val screen: Screen2?,
    val room: ScreenRequest? = null
) {
    /**
     * Set once at construction, so equal screen and room still compare unequal unless both were
     * created in the same millisecond.
     */
    val timestamp = SdkDependentFactory.FACTORY.now().toEpochMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRootDeeplink) return false

        if (screen != other.screen) return false
        if (room != other.room) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0.
        var result = screen?.hashCode() ?: 0
        result = 31 * result + (room?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeRootDeeplink(screen=$screen, room=$room, timestamp=$timestamp)"
    }
}
