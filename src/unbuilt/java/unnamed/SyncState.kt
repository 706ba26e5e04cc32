/*
 * Three sync states, each carrying featureFlags, so callers can read the flags from any state
 * through the abstract property.
 */
package unnamed

sealed class SyncState {
    abstract val featureFlags: ChatSettingsState

    data class Loading(override val featureFlags: ChatSettingsState) :
        SyncState()

    data class Synced(override val featureFlags: ChatSettingsState) :
        SyncState()

    data class Error(override val featureFlags: ChatSettingsState) :
        SyncState()
}
