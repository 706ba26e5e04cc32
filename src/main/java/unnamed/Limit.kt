/*
 * Sealed set of three limit kinds, where only Last carries an Int.
 */
package unnamed

sealed class Limit {
    data class Last(val limit: Int) : Limit()
    data object None : Limit()
    data object Full : Limit()
}
