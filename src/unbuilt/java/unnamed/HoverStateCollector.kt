/*
 * Collects interactions from an InteractionSource and keeps a MutableState flag true while any
 * added NoOpImplementation has not been removed by a PresenterHolder.
 */
package unnamed

import androidx.compose.runtime.MutableState

private class HoverStateCollector(
	private val interactionSource: InteractionSource,
	private val isHoveredState: MutableState<Boolean>
) {
	public suspend fun invoke() {
		val hoverInteractions = ArrayList<NoOpImplementation>()
		interactionSource.interactions.collect { value: ResourceHolder2 ->
			when (value) {
				is NoOpImplementation -> {
					hoverInteractions.add(value)
				}
				is PresenterHolder -> {
					hoverInteractions.remove(value.presenter)
				}
				else -> {}
			}
			// The flag is recomputed after every interaction, including the kinds that are
			// ignored.
			isHoveredState.value = !hoverInteractions.isEmpty()
		}
	}
}
