package unnamed

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Tracks a screen (OnboardingKt calls it under the name PermissionsPanel): it becomes the current
 * screen tag, and each time [key] changes a ScreenOpen goes out with [openArgs]' properties, and
 * a ScreenClose with [closeArgs]' properties and the seconds it was shown when the key changes again
 * or the screen leaves.
 */
object ScreenTracking {
    @JvmStatic
    @Composable
    fun trackScreen(
        key: Any? = Unit,
        screen: NavigationScreen,
        openArgs: (MutableMap<String, Any>) -> Map<String, Any> = { it },
        closeArgs: (MutableMap<String, Any>) -> Map<String, Any> = { it },
    ) {
        SetScreenTag(screen)
        val currentOpenArgs = rememberUpdatedState(openArgs)
        val currentCloseArgs = rememberUpdatedState(closeArgs)
        DisposableEffect(key, screen) {
            val openedAt = SystemClock.elapsedRealtime()
            Analytics.track(ScreenEvent.ScreenOpen(screen, currentOpenArgs.value(mutableMapOf())))
            onDispose {
                val properties = currentCloseArgs.value(mutableMapOf()).toMutableMap()
                properties["duration"] = (SystemClock.elapsedRealtime() - openedAt) / 1000
                Analytics.track(ScreenEvent.ScreenClose(screen, properties))
            }
        }
    }
}
