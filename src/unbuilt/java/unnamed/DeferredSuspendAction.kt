/*
 * Suspending wrapper that runs the held action only when enabled.
 */
package unnamed

class DeferredSuspendAction(
    private val enabled: Boolean,
    private val action: MutableStateHolder,
    private val variant: Byte,
) {
    suspend fun run() {
        if (enabled) action.execute()
    }
}
