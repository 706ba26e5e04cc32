/*
 * Declares one method that returns a TargetFactory of Target.
 */
package unnamed

interface UiStateProvider {

	fun getState(): TargetFactory<Target>

}
