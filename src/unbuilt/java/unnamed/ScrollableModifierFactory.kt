/*
 * Builds a composition-time modifier that connects an oriented scroll state to a gesture-driven
 * scrollable modifier. Each composition reads the layout direction and remembers a delta consumer
 * keyed on the state. It passes that consumer through StateHelpers.rememberUpdated into a
 * forwarding scrollable state that is created only once, then remembers an adapter that combines
 * both. The adapter, orientation, enabled flag and direction flag then go into the call that
 * produces the returned modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Composed-modifier body that makes content scrollable along the orientation of [state].
 */
private class ScrollableModifierFactory(
    private val state: OrientedScrollState,
    private val enabled: Boolean,
    private val flingBehavior: GestureSource,
) : LambdaBase(3), TriFunction {

    override fun apply(modifier: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as UiComposer
        composer.startGroup(805428266)
        val isRtl = composer.consume(CompositionLocals.localLayoutDirection) == UiLayoutDirection.Rtl
        // True unless the orientation is horizontal and the layout is right-to-left, so horizontal
        // with RTL gives false.
        val reverseDirection = state.orientation.value == ScrollOrientation.Vertical || !isRtl

        composer.startGroup(753734506)
        val stateChanged = composer.changed(state)
        var consumer = composer.rememberedValue()
        // Recreated when the state changes, so the consumer never targets a stale state.
        if (stateChanged || consumer === UiComposer.EMPTY) {
            consumer = ScrollDeltaConsumer(state)
            composer.updateRememberedValue(consumer)
        }
        val onDelta = consumer as Function1<*, *>
        composer.endGroup()

        composer.startGroup(-180460798)
        val updatedOnDelta = StateHelpers.rememberUpdated(onDelta, composer)
        composer.startGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Created only on first composition and reused afterwards even if the state changes.
        if (remembered === UiComposer.EMPTY) {
            val created = ForwardingScrollableState(DeltaForwarder(updatedOnDelta))
            composer.updateRememberedValue(created)
            remembered = created
        }
        composer.endGroup()
        val scrollableState = remembered as DeltaScrollableState
        composer.endGroup()

        composer.startGroup(511388516)
        val inputsChanged = composer.changed(scrollableState) or composer.changed(state)
        var adapter = composer.rememberedValue()
        if (inputsChanged || adapter === UiComposer.EMPTY) {
            adapter = ScrollableStateAdapter(scrollableState, state)
            composer.updateRememberedValue(adapter)
        }
        composer.endGroup()

        // Scrolling is turned off when the scroll range is zero, even if enabled is true.
        val result = androidx.compose.foundation.gestures.f.c(
            Modifier,
            adapter as ScrollableStateAdapter,
            state.orientation.value,
            null,
            enabled && state.scrollRange.currentValue() != 0f,
            reverseDirection,
            null,
            flingBehavior
        )
        composer.endGroup()
        return result
    }
}
