/*
 * Connects tap-and-press detection to pressState and pressCallback. On a press, any stored value
 * is first emitted wrapped in StateHolder and cleared. A new InlineLongValue is then emitted and
 * stored. After awaitRelease, the stored value is emitted as a ResourceWrapper if released is
 * true, otherwise as a StateHolder, and then cleared. A tap calls the current offset callback.
 */
package unnamed

class TapPressTextFieldCoroutine(
    private val scope: CoroutineScopeHolder,
    private val pressState: MutableState<InlineLongValue?>,
    private val pressCallback: PressCallback?,
    private val offsetCallback: StateHolder2<(Offset) -> Unit>
) {

    suspend operator fun invoke(pointerScope: PointerScope) = pointerScope.detectTapAndPress(
        onPress = {
                scope.launch {
                    pressState.value?.let {
                        pressCallback?.emit(StateHolder(it))
                        pressState.value = null
                    }
                    val inline = InlineLongValue(it)
                    pressCallback?.emit(inline)
                    pressState.value = inline
                }
            val released = awaitRelease()
                scope.launch {
                    // If pressState is already null when this coroutine runs, nothing is emitted
                    // on release.
                    pressState.value?.let {
                         val interaction = if (released) {
                            ResourceWrapper(it)
                        } else StateHolder(it)
                        pressCallback?.emit(interaction)
                        pressState.value = null
                    }
                }
        },
        // Reads the current callback on every tap.
        onTap = { offsetCallback.value(it) }
    )
}
