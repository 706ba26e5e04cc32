/*
 * Publishes whether username changes are locked by combining inbox UI state with feature flags. It
 * emits only when the result changes, and null means not yet known.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class UsernameLockState(
    inboxDataProvider: InboxDataProvider,
    featureFlagsProvider: FeatureFlagsProvider
) {
    val locked: Flow<Boolean?> = combine(
        inboxDataProvider.uiState,
        featureFlagsProvider.state,
        ::isLocked
    ).distinctUntilChanged()

    // Null while the inbox is empty and has not finished loading yet
    private fun isLocked(inbox: InboxState, flags: FeatureFlagsState): Boolean? {
        if (!flags.featureFlags.usernameLock) return false

        return if (inbox.items.isEmpty()) {
            if (inbox.scanning is InboxState.Status.Success) true else null
        } else {
            // Locked only if every item has at most one option. A single item with two options
            // unlocks it.
            inbox.items.all { it.details.options.size <= 1 }
        }
    }
}
