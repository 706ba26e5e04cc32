/*
 * Marks the whole inbox read each time a different non-null account appears: null accounts are
 * skipped, repeats with the same id are ignored, and collect keeps this running until cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class InboxInitializer(
    val observeAccount: ObserveAccount,
    val inboxDataProvider: InboxDataProvider,
) : SuspendAction {
    override suspend fun run() {
        observeAccount.account
            .filterNotNull()
            .distinctUntilChangedBy { AccountKey(it.id) }
            .onEach { inboxDataProvider.markAllRead() }
            .collect()
    }
}
