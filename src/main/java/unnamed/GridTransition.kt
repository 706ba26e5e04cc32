/*
 * Pairs the set of items to activate with the set to deactivate.
 */
package unnamed

public data class GridTransition<T>(
    val toActivate: Set<T>,
    val toDeactivate: Set<T>,
)
