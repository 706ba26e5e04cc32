package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide presenter above the shell (AppRoot's ThemedRoot): its state is what every screen
 * reads through LocalAppState. No file produces an app state other than the loading one, so the
 * state stays LoadingAppState.
 */
class AppPresenter {
    val state: StateFlow<AppState> = MutableStateFlow<AppState>(LoadingAppState).asStateFlow()
}
