/*
 * Exposes a ReadableState whose value takes a non-null value from a Compose state slot when one is
 * there, and otherwise reads the Animatable built from the initial and target values.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class DelegatedStateValue<T, V>(
    initialValue: T,
    converter: FunctionPair<T, V>,
    animationSpec: ConfigHolder,
    targetValue: T,
    tag: String,
    private var onAnimationComplete: ((T) -> Unit)?,
    private val scope: CoroutineContextProvider
) : ReadableState<T> {
    private var valueHolder = Animatable(initialValue, converter, targetValue, tag)
    private var job: Job3? = null
    private val state = mutableStateOf<ReadableState<T>?>(null)

    init {
        // The result of this comparison is not used.
        if (targetValue != null && animationSpec is SpringSpec) {
            animationSpec.visibilityThreshold == targetValue
        }
    }

    /**
     * While the slot is null, or holds a state whose value is null, the read falls back to
     * valueHolder.currentValue().
     */
    override val value: T
        get() {
            val stateValue = state.value?.value
            if (stateValue != null) {
                return stateValue
            }
            return valueHolder.currentValue()
        }
}
