/*
 * Drives logout and the enabled flag through the owner's shared UI state. logout sets isLoading
 * true, awaits the use case, logs a warning when it returns Failure, then sets isLoading false.
 */
package unnamed

class LogoutCoroutine {
    suspend fun logout(owner: LogoutOwner) {
        val state = owner.uiState
        // Retries until no other writer changed the state between the read and the swap, so
        // concurrent updates aren't lost.
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(isLoading = true)))
        val result = owner.logoutUseCase.logout(true)
        if (result is Failure) {
            Logger4.log(LogLevel2.WARN, "failed to logout properly", result.error)
        }
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(isLoading = false)))
    }

    suspend fun logoutStep(owner: LogoutOwner) {
        owner.signOutHandler.signOut(correctAuthFirst = false)
    }

    suspend fun updateEnabled(owner: LogoutOwner, enabled: Boolean) {
        val state = owner.uiState
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(isEnabled = enabled)))
    }
}
