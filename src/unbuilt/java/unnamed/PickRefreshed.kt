/*
 * PickResult variant that pairs a numeric id with an Outcome.
 */
package unnamed

data class PickRefreshed(
    val id: Long,
    val result: Outcome
) : PickResult()
