package unnamed

/**
 * The app-wide state: AppRoot provides the app presenter's current one to every screen
 * (LocalAppState), and ComposeUtils4.AppStateHost collects it from the app's state store.
 */
interface AppState

/** The state before the app's state store has reported one (AppStateHost's initial value). */
object LoadingAppState : AppState

/** LocalAppState's default: content composed outside AppRoot's provider reads LoadingAppState. */
class AppStateDefault : () -> AppState {
    override fun invoke(): AppState = LoadingAppState
}
