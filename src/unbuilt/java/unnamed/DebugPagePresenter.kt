/*
 * Holds a debug page's state. On creation it fills the state with the loaded feature flags and,
 * from the first auth state, a signed-in user's access token. One-off events go out through a
 * separate shared flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DebugPagePresenter(
    private val scope: CoroutineScope,
    private val featureFlagsProvider: FeatureFlagsProvider,
    private val authRepository: AuthRepository,
    private val preparationLocalStore: AccountLocalStore,
    private val contactsLocalStore: ContactsLocalStore,
) {
    private val state = MutableStateFlow(DebugPageState.DEFAULT)
    val stateFlow = state.asStateFlow()

    /**
     * The single extra buffer slot lets tryEmit hand over one event without suspending.
     */
    private val events = MutableSharedFlow<EventFlow>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    init {
        scope.launch {
            state.update { prev ->
                prev.copy(
                    debugFlags = featureFlagsProvider.load(),
                    token = authRepository.authState.first().let {
                        when (it) {
                            is AuthState.SignedIn -> it.token?.access
                            else -> null
                        }
                    },
                )
            }
        }
    }

    /**
     * The first call closes an open pop-up; an event is emitted only when no pop-up is shown.
     */
    fun dismissError() {
        if (state.value.popUp != null) {
            state.update { it.copy(popUp = null) }
        } else {
            events.tryEmit(EventFlow.Event)
        }
    }

    /**
     * Launches the write and returns before it finishes.
     */
    fun updateDebugFlag(key: FeatureFlagKey, value: Any?) {
        scope.launch {
            featureFlagsProvider.set(key, value)
        }
    }
}
