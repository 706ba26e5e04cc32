package unnamed

/**
 * This class holds no availability data itself, and every call reads through to state.
 */
class FDefaultGiftAvailabilityManager(
    private val state: FState
) {

    /** Returns the negation of [FState.isUnavailable] for [id]. */
    suspend fun isGiftAvailable(id: String): Boolean {
        return !state.isUnavailable(id)
    }
}
