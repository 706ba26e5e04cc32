/*
 * Deletes the current account while the presenter's state shows loading, tracks the deletion only
 * on success, logs any failure as a warning, and then clears loading.
 */
package unnamed

import kotlinx.coroutines.flow.update

class DeleteAccountCoroutine(private val presenter: DeleteMyAccountPresenter) {
    suspend fun run() {
        // Read before the delete call, so the success event can still carry the ID.
        val accountId = presenter.observeAccount.accountId()
        // Sets the state's first copy parameter to true; the last step resets it to false.
        presenter.state.update { it.copy(true) }
        val result = presenter.accountService.deleteAccount(Unit)
        // A failed result is not rethrown; it only reaches the warning log below.
        if (result.isSuccess) {
            Analytics.track(DeleteAllData(accountId))
        }
        result.exceptionOrNull()?.let {
            Logger2.log(
                Logger2.LogLevel.WARN,
                "failed to delete account properly",
                it
            )
        }
        // leave the loading state whatever the result
        presenter.state.update { it.copy(false) }
    }
}
