/*
 * Declares a single shared BaseState instance with no added members.
 */
package unnamed

internal object PlaceholderState : BaseState()
