/*
 * Builds the app's root composable tree. AppShell applies the theme, and ThemedRoot collects the
 * app presenter's state and the feature-flag state and provides them through composition locals.
 * RootContent then collects the shell presenter's state and runs its effect composables.
 * ShellContent picks a screen from that state: nothing while loading, otherwise sign-in or the
 * main screen inside a full-size box that publishes its measured size.
 */
package unnamed

import app.salo.YopeApplication
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Static local, so providing a new value recomposes the whole subtree under the provider, not just
 * the places that read it.
 */
val LocalAppState: ProvidableCompositionLocal<AppState> = staticCompositionLocalOf(AppStateDefault())

/**
 * Carries the size measured by FullScreenBox; code read outside any FullScreenBox gets the
 * default.
 */
val LocalContainerSize: ProvidableCompositionLocal<IntSize> = staticCompositionLocalOf(ContainerSizeDefault())

@Composable
fun AppShell(
    navigator: StateFlow<RootDeeplink?>?,
    appLoaded: () -> Unit,
) {
    AppTheme {
        ThemedRoot(navigator, appLoaded)
    }
}

@Composable
private fun RootContent(navigator: StateFlow<RootDeeplink?>?, onLoaded: () -> Unit) {
    val factory = remember { ShellPresenterFactory() }
    // The factory produces the presenter from the navigator flow, and the cast throws if it yields
    // any other type.
    val shell = rememberProducedValue(source = navigator, block = factory) as ShellPresenter
    val state = shell.state.collectAsState()
    ShellEffects()
    SessionEffects()
    SystemEffects()
    val uiState = state.value

    // Keyed on shell, so the lambda keeps one identity across recompositions and is rebuilt only
    // when the presenter changes.
    val onLoadedCallback = remember(shell) { { shell.onLoaded() } }
    // The shell's own onLoaded goes in as onSignedIn, while the caller's appLoaded is passed
    // through unchanged as onLoaded.
    ShellContent(uiState, onLoadedCallback, onLoaded)
}

@Composable
private fun ShellContent(
    state: ShellUiState,
    onSignedIn: () -> Unit,
    onLoaded: () -> Unit,
) {
    when (val screen = state.screen) {
        // Composes nothing, so the screen stays blank until the state moves to SignIn or Cradle.
        CradleState.Loading -> {
            // do nothing
        }
        CradleState.SignIn -> FullScreenBox {
            SignInRoot.ProgressDialog(state.signIn, onLoaded, onSignedIn, currentComposer, 0)
        }
        is CradleState.Cradle -> FullScreenBox {
            Cradle(screen.rootDeeplink, onLoaded)
        }
    }
}

@Composable
private fun FullScreenBox(
    content: @Composable () -> Unit,
) {
    // Tracks the measured size of the surface and exposes it to the content
    var size by remember { mutableStateOf(IntSize.Zero) }
    // onSizeChanged writes size after layout, which recomposes the provider with the new value;
    // until the first measurement the content sees IntSize.Zero.
    Surface(
        modifier = Modifier.fillMaxSize().onSizeChanged { size = it },
    ) {
        Box(
            modifier = Modifier.background(Color.Black, RectangleShape),
        ) {
            CompositionLocalProvider(LocalContainerSize provides size) {
                content()
            }
        }
    }
}

@Composable
private fun ThemedRoot(
    navigator: StateFlow<RootDeeplink?>?,
    appLoaded: () -> Unit,
) {
    val factory = remember { AppPresenterFactory() }
    val presenter = rememberFunctionValue(block = factory) as AppPresenter
    val appState = presenter.state.collectAsState().value
    // The sign-in providers' flags that the sign-in screen reads (appProvider), from the graph's
    // feature flags; no flag holds forgot-password, so it is off.
    val context = LocalContext.current
    // Remembered with no keys, so the flag state is fetched once while ThemedRoot stays composed;
    // the cast throws if the application is not a YopeApplication.
    val flagsState = remember { (context.applicationContext as YopeApplication).component.provideFeatureFlags().state }
    val flags = flagsState.collectAsState().value.featureFlags
    val providers = AppProviders(
        AppFeatureFlags(flags.isSnapchatAuthEnabled, flags.isGoogleAuthEnabled, flags.isFacebookAuthEnabled, flags.isSmsAuthEnabled, false)
    )
    // Both locals wrap RootContent, so the shell and every screen it composes read this app state
    // and these providers.
    CompositionLocalProvider(LocalAppState provides appState, appProvider provides providers) {
        RootContent(navigator, appLoaded)
    }
}
