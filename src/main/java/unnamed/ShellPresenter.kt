package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Decides what the app shell shows. It stays Loading until the token store first answers
 * (TokenRepository.tokenFlow), then shows SignIn when no session is stored or Cradle when one is. A
 * sign-in that is under way keeps the SignIn screen until the sign-in flow reports that it finished
 * (onLoaded), since the session is stored before the flow's last steps; losing the session
 * (TokenError) goes back to SignIn from anywhere.
 */
class ShellPresenter(
    scope: CoroutineScope,
    session: Flow<TokenResult>,
    deeplinks: Flow<RootDeeplink?>,
) {
    private val mutableState = MutableStateFlow(ShellUiState(CradleState.Loading, null))
    val state: StateFlow<ShellUiState> = mutableState.asStateFlow()

    init {
        session.onEach { token ->
            mutableState.update { current ->
                val screen = when (token) {
                    TokenError -> CradleState.SignIn
                    // Only the first answer opens Cradle directly; on the SignIn screen the
                    // sign-in flow decides when it is done.
                    is AuthResult ->
                        if (current.screen == CradleState.Loading) CradleState.Cradle(current.signIn) else current.screen
                }
                current.copy(screen = screen)
            }
        }.launchIn(scope)
        // Each new deep link reaches the sign-in flow and, when it is shown, Cradle.
        deeplinks.onEach { deeplink ->
            mutableState.update { current ->
                val screen = current.screen
                current.copy(
                    screen = if (screen is CradleState.Cradle) CradleState.Cradle(deeplink) else screen,
                    signIn = deeplink,
                )
            }
        }.launchIn(scope)
    }

    /** The sign-in flow finished: the signed-in user goes on to Cradle. */
    fun onLoaded() {
        mutableState.update { it.copy(screen = CradleState.Cradle(it.signIn)) }
    }
}

/**
 * Builds the shell presenter for rememberProducedValue: params carries the AppShell's navigator
 * (the activity's deep links), the session comes from the token store (provideAuthRepository).
 */
class ShellPresenterFactory : (AppComponent, CoroutineScope, StateFlow<Any?>) -> ShellPresenter {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(component: AppComponent, scope: CoroutineScope, params: StateFlow<Any?>): ShellPresenter =
        ShellPresenter(
            scope,
            component.provideAuthRepository().tokenFlow,
            params.flatMapLatest { navigator -> (navigator as StateFlow<RootDeeplink?>?) ?: flowOf(null) },
        )
}
