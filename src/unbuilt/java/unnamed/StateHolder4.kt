/*
 * Exposes a StateUpdater with any type argument through one read-only state property.
 */
package unnamed

internal interface StateHolder4 {
    val state: StateUpdater<*>
}
