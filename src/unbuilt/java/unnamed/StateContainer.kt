/*
 * Holds one StateStore, created along with each container.
 */
package unnamed

class StateContainer {
    val state: StateStore = StateStore()
}
