/*
 * Collects the app version, the device language, the time zone offset and the enabled feature
 * flags, then hands all four to the account repository in a single call; invoking the use case
 * simply runs this refresh.
 */
package unnamed

import java.util.Locale

internal class ConfigRefreshUseCase(
    private val repository: AccountManagementRepository,
    private val appConfigsProvider: AppConfig,
    private val flagsProvider: FeatureFlagsProvider,
) : UseCase<Unit, Unit>() {

    suspend fun refreshConfig() {
        val appConstants = appConfigsProvider.appBuildConfig

        // Uses the first configured locale's language, lowercased independently of locale, and
        // falls back to "en" when it is missing.
        val language = AppContext.get().resources.configuration.locales.get(0)
            ?.language
            ?.lowercase(Locale.ROOT)
            ?: "en"

        // Offset of the device time zone from UTC, in milliseconds
        val timezoneOffset: Long = Clock.System.now()
            .offsetIn(TimeZone.currentSystemDefault())
            .totalSeconds * 1000L

        // Suspends until the flags flow first emits, then keeps only enabled flags as key to
        // value; with duplicate keys the last flag wins.
        val activeFeatures = flagsProvider.flags
            .map { it.flags }
            .map { flags -> flags.filter { flag -> flag.state == FlagState.Enabled } }
            .map { flags -> flags.associate { flag -> flag.key to flag.value } }
            .first()

        repository.setAppData(appConstants.appVersion, language, timezoneOffset, activeFeatures)
    }

    override suspend operator fun invoke(data: Unit) = refreshConfig()

}
