/*
 * An Activatable that can also be deactivated and given a ComposableFunction listener.
 */
package unnamed

interface ActivatableListener : Activatable {
  fun deactivate()

  fun attach(listener: ComposableFunction)
}
