/*
 * Runs a reset chosen by kind. Kind 0 emits true on the owner's scope, then compare-and-sets the
 * owner's state to PanelFlags with all four flags false. Any other kind emits Unit on the owner's
 * handler.
 */
package unnamed

class ResetStateCoroutine(val kind: Byte, val owner: OnboardingCoordinator) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                (owner.scope as FcmRepository).emit(true)
                val state = owner.state as AtomicState<Any?>
                // Retry until the reset value is stored.
                while (true) {
                    val current = state.value as PanelFlags?
                    if (state.compareAndSet(current, PanelFlags(false, false, false, false))) break
                }
            }
            else -> (owner.handler as RequestHandler).emit(Unit)
        }
    }
}
