/*
 * Mutable holder for a single integer count that starts at zero.
 */
package unnamed

internal data class DeltaCounter(
    internal var count: Int = 0
)
