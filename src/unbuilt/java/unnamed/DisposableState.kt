/*
 * Wraps a PlayerHost as a Toggleable that is enabled while its owner is active. The shared
 * disposer calls onChanged on the host only when it is enabled.
 */
package unnamed

class DisposableState(val state: PlayerHost) : Toggleable {
	override val isEnabled: Boolean
		get() = state.owner().isActive

	companion object {
		@JvmField
		val disposer: (DisposableState) -> Unit = DisposeAction()
	}

	private class DisposeAction : (DisposableState) -> Unit {
		override fun invoke(scope: DisposableState) {
			val state = scope.state
			if (scope.isEnabled) {
				state.onChanged()
			}
		}
	}
}
