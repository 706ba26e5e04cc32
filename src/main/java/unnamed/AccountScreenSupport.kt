package unnamed

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/*
 * The small pieces that the account's own screens (the profile, its friends pages, the settings)
 * call and no file holds, written from their calls.
 */

/**
 * [flow] as state, with its latest value kept in the entry's [store] under [key], so that the page
 * starts from it when it is drawn again.
 */
@Composable
fun <T> collectAsStoredState(flow: StateFlow<T>, key: Any?, store: StateStore): State<T> {
    val state = flow.collectAsState()
    SideEffect { store.put(key, state.value) }
    return state
}

/** A presenter's one-off effects, each handed to [collector] while the screen is started. */
@Composable
fun <T> Flow<T>.CollectEffects(collector: suspend (T) -> Unit) = collectWithLifecycle(collector = collector)

/** The system back calls [onBack] while this is drawn. */
@Composable
fun HandleBack(onBack: () -> Unit) = BackHandler(onBack = onBack)

/** How a toast looks. */
enum class ToastStyle { Default, Success, Error }

/** Shows [text] briefly over the app. */
@Suppress("UNUSED_PARAMETER")
suspend fun showToast(text: String, style: ToastStyle = ToastStyle.Default) {
    withContext(Dispatchers.Main) {
        Toast.makeText(AppContextHolder.activity ?: AppContextHolder.app, text, Toast.LENGTH_SHORT).show()
    }
}

/** Shows the string [resource] briefly over the app ([backgroundColor] or [type] say how it looks). */
@Suppress("UNUSED_PARAMETER")
suspend fun showToast(resource: StringResource, backgroundColor: Color? = null, type: ToastStyle = ToastStyle.Default) =
    showToast(getString(resource), type)

/** Shows an error [message] briefly over the app. */
suspend fun showError(message: String) = showToast(message, ToastStyle.Error)

suspend fun textOf(resource: StringResource): String = getString(resource)

/** What the profile says once its link is copied. */
val CopiedMessage: StringResource get() = Res.string.copied

/** A spinner centred in [modifier]'s bounds. */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.White) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}

/** The window's system-bar insets. */
@Composable
fun currentWindowInsets(): WindowInsets = WindowInsets.systemBars

/** Insets as the four edges' sizes in dp. */
data class EdgePadding(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp)

@Composable
fun WindowInsets.toPadding(): EdgePadding {
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current
    return with(density) {
        EdgePadding(getLeft(density, direction).toDp(), getTop(density).toDp(), getRight(density, direction).toDp(), getBottom(density).toDp())
    }
}

/** Keeps the content above the navigation bar. */
fun Modifier.withBottomPadding(): Modifier = navigationBarsPadding()

fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)

/** [PrimaryButton] with its usual label, where the caller gives none. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    PrimaryButton(text = Res.string.action_done, modifier = modifier, onClick = onClick)

/**
 * The colours the account's screens name on AppColors (which here holds the size scale): each a
 * plain colour (guess: the accent a bright green on the black screens, so dark text stays readable
 * on it).
 */
object ScreenColors {
    val accent = Color(0xFF7CF29C)
    val positive = Color(0xFF2E7D32)
    val error = Color(0xFFFF5A5A)
    val buttonDisabled = Color(0xFF3A3A3A)
    val textDisabled = Color(0xFF8A8A8A)
    val progress = Color.Black
}

/** An icon's tap target: a click without the press ripple. */
fun Modifier.iconClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** The key of a value a row keeps per user. */
data class ScopeKey(val id: Any?)

/** A value made once per [key] by [factory] from the object graph and a scope tied to the caller. */
@Composable
fun <T : Any> rememberInScope(key: Any?, factory: (AppComponent, CoroutineScope) -> T): T = rememberPresenter(key, factory)

/** A user's first and last name, or the username when both are blank. */
fun LightProfile.formatFullName(): String = displayName()

/** Whether a user shows online (ObserveIsOnline over the users the app keeps). */
val AppComponent.presenceRepository: ObserveIsOnline get() = ObserveIsOnline(provideUserRepository(), provideObserveAccount())
