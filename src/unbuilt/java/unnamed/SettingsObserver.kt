/*
 * Keeps app settings in Compose state and writes them back when they change, and checks whether an
 * entity's owner is pinned. ObserveAppSettings loads the settings and a notification flag once,
 * reloads them on entering composition, then persists on every change.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object SettingsObserver {

    @Composable
    @JvmStatic
    fun ObserveAppSettings() {
        val app: ContextWrapper = AppContextHolder.contextOverride ?: AppContextHolder.app
        val isSetupOrAuth = remember {
            ComposeState().apply { putAll(KeyFormat.readAll(app)) }
        }
        val showRpcError = remember {
            mutableStateOf(NotificationUiHelper.isEnabled(app))
        }
        val snapshot = isSetupOrAuth.readableRecord().map
        val value = showRpcError.value
        // Runs once on entering composition and refreshes both values from the app.
        LaunchedEffectHelper(Unit) {
            isSetupOrAuth.putAll(KeyFormat.readAll(app))
            showRpcError.value = NotificationUiHelper.isEnabled(app)
        }
        // Re-runs whenever the settings snapshot or the flag changes.
        LaunchedEffectHelper2(snapshot, value) {
            // Receives the snapshot and flag captured in this composition.
            SettingsSync.persist(app, snapshot, value)
        }
    }

    @JvmStatic
    fun isPinned(entity: KClassRef): Boolean {
        if (EntityChecks.isEligible(entity)) {
            val owner = EntityLookups.findOwner(entity)
            // The check is true only if the entity is eligible and its owner's key is among
            // pinnedKeys.
            if (PathUtils.pinnedKeys.contains(owner?.key())) {
                return true
            }
        }
        return false
    }
}
