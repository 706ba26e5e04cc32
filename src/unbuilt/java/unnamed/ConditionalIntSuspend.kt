package unnamed

/**
 * Returns the value read from the [provider]'s counter when enabled, otherwise [fallback].
 */
internal class ConditionalIntSuspend(
    private val provider: FlowSource,
    private val fallback: Int
) {
    suspend fun invokeSuspend(enabled: Boolean): Int {
        return if (enabled) {
            // The counter is requested only when enabled, so the disabled path never touches
            // provider.
            val counter = provider.counter()
            counter.currentValue()
        } else {
            fallback
        }
    }

}
