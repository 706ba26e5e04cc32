/*
 * Dispatches on a kind byte: kind 0 executes the owner's scope with true, then resets the owner's
 * state flow; any other kind executes the owner's handler with Unit.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ResetStateCoroutine(val kind: Byte, val owner: OnboardingCoordinator) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                (owner.scope as UserDataSource).execute(true)
                val state = owner.state as MutableStateFlow<Any?>
                // Retry until the reset value is stored.
                while (true) {
                    // compareAndSet fails if another writer changed the value after this read.
                    val current = state.value as OnboardingUiState?
                    if (state.compareAndSet(current, OnboardingUiState(false, false, false, false))) break
                }
            }
            else -> (owner.handler as AccountRefresher).execute(Unit)
        }
    }
}
