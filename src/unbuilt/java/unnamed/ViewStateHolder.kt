package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds settings state in a MutableStateFlow and exposes it read-only. On creation,
 * isGoogleAvailable is overwritten with the appsFlyerConfig value from the app build config.
 */
class ViewStateHolder(
    initialState: SettingsState,
    private val appConfigs: AppConfig,
    private val logout: LogoutUseCase
) {
    private val state = MutableStateFlow(initialState)
    val stateFlow = state.asStateFlow()

    init {
        state.update { it.copy(isGoogleAvailable = appConfigs.appBuildConfig.appsFlyerConfig) }
    }

}
