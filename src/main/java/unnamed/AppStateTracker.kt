package unnamed

import kotlinx.coroutines.flow.first

/**
 * Tracks the app state kept in the app store for the signed-in account.
 */
class AppStateTracker(
    @JvmField val appStore: AppLocalStore,
    @JvmField val observeAccount: RoomConnector,
) {
    /** Whether the signed-in profile is still uncustomized: no background, accent colour or status. */
    suspend fun needsCustomizationReminder(): Boolean {
        val profile = observeAccount.flow.first()
        return profile.backgroundUrl == null && profile.accentColor == null && profile.status == null
    }
}
