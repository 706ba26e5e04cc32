/*
 * Recaps state holding a mutable set of sent recap ids, which may include nulls.
 */
package unnamed

data class SentRecapsLoaded (
    val ids: MutableSet<RecapId?>
) : RecapsState()
