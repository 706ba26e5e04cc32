package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * What the settings screen (SettingsScreenKt, ViewStateHolder) names and no file holds, written
 * from their calls.
 */

/**
 * The settings' state: their scroll position, whether the logout runs, and whether the extra
 * (help) row shows, which ViewStateHolder sets from the build settings.
 */
data class SettingsState(
    val scrollState: ScrollState,
    val isLoading: Boolean,
    val isGoogleAvailable: Boolean,
) {
    val showExtraOption: Boolean get() = isGoogleAvailable

    companion object {
        val default: SettingsState get() = SettingsState(ScrollState(0), isLoading = false, isGoogleAvailable = false)
    }
}

/** A key name for [type]'s state at this place in the composition. */
@Composable
fun StoreKey.Companion.rememberName(type: KClass<*>): String {
    val hash = currentCompositeKeyHash.toString(36)
    return remember(type, hash) { type.toString() + "::" + hash }
}

object StoreLookup {
    @Suppress("UNCHECKED_CAST")
    fun <T> find(store: StateStore, key: StoreKey): T? = store[key] as T?
}

object StoreStateSelector {
    /** [flow] as state, its latest value kept in [store] under [key]. */
    @Composable
    fun <T> select(flow: StateFlow<T>, key: StoreKey, store: StateStore): State<T> = collectAsStoredState(flow, key, store)
}

/** A screen's state holder, made once per [key] by [factory] from the object graph and a scope tied to the screen. */
@Composable
fun rememberStateHolder(key: Any?, factory: (AppComponent, CoroutineScope) -> Any): Any = rememberFunctionValue(key, factory)

/** The signed-in account's row as the settings read it (LocalProfile.current), from its session. */
val LocalProfile.Companion.current: LocalProfile
    @Composable get() = LocalSignedInSession.current.let {
        LocalProfile(it.id.value, it.username, it.phoneNumber, it.firstName, it.lastName, it.avatarUrl, 0, FriendState.NONE, 0L, it.updateTimestampMs ?: 0L)
    }

/** The account's avatar, as the settings hand it to the image loader. */
val LocalProfile.avatar: Any get() = avatarUrl.orEmpty()

/** The build setting the settings read as the extra (help, the debug page's) row's switch: the debug menu's. */
val AppConfig.AppBuildConfig.appsFlyerConfig: Boolean get() = isDebugMenuEnabled

/** The logout, as ViewStateHolder names it: the object graph's UserDataSource (provideFcmRepository). */
typealias LogoutUseCase = UserDataSource
