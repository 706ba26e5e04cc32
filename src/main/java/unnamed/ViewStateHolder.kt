package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewStateHolder(
    initialState: SettingsState,
    private val appConfigs: AppConfig,
    private val logout: LogoutUseCase
) {
    private val state = MutableStateFlow(initialState)
    val stateFlow = state.asStateFlow()

    init {
        // Replaces the initial isGoogleAvailable before any collector can read stateFlow.
        state.update { it.copy(isGoogleAvailable = appConfigs.appBuildConfig.appsFlyerConfig) }
    }

    /** The settings' holder over the object graph's build settings and logout (SettingsScreen makes it from the settings alone). */
    constructor(initialState: SettingsState) : this(initialState, getAppComponent().appConfig(), getAppComponent().provideFcmRepository())

    /**
     * Signs the account out: the server first (v2/account/logout, whose failure doesn't keep the
     * account signed in), then the local data and the session, which leads back to the sign-in.
     */
    fun logout() {
        state.update { it.copy(isLoading = true) }
        AppCoroutineScope.launch {
            Analytics.track(LogoutEvent(true))
            runCatching { getAppComponent().provideAccountUpdater().logout() }
            logout.doWork(true)
        }
    }

}
