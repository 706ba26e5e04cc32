/*
 * Exposes a current StateSource state value and a reset operation.
 */
package unnamed

interface Listener2 {
    fun getState(): StateSource.State.Value

    fun reset()
}
