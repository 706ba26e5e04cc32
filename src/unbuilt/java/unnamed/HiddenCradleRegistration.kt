/*
 * Registers this install with a backend through registrationRepository, with execute simply
 * running register. The steps run in order: initialize the client, wait for the first activated
 * remote-config flags, try to get a push token, then send the environment, versions, time-zone
 * offset, flags and token. A failed token lookup does not stop registration; the token is sent as
 * null instead.
 */
package unnamed

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn

class HiddenCradleRegistration(
    private val registrationRepository: RegistrationRepository,
    dispatchers: DispatcherProvider,
    private val remoteConfig: RemoteConfigRepository,
    private val token: PushTokenProvider,
    private val initializeClient: ClientInitializer
) : UseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit) = register()

    suspend fun register() {
        Logger.log(LogLevel.INFO, "HiddenCradle start", null)

        initializeClient.initialize()

        // Suspends until a non-null flags value arrives while the config is activated; first()
        // then stops collecting, so later updates are ignored.
        val flags = remoteConfig.flags
            .filterNotNull()
            .filter { remoteConfig.isActivated }
            .map { remoteConfig.activeFlags(it) }
            .first()
        Logger.log(LogLevel.INFO, "HiddenCradle flags retrieved", null)

        val fcmToken = try {
            token.getToken()
        } catch (e: Throwable) {
            null
        }
        Logger.log(LogLevel.INFO, "HiddenCradle fcm token retrieved: ${fcmToken != null}", null)

        // Lowercasing gives "android_production" and substringBefore("_") gives "android", which
        // is sent as env.
        val environment = "ANDROID_PRODUCTION".lowercase().substringBefore("_")
        val appReleaseTag = AppBuildInfo.current().releaseTag
        // Offset of the device's time zone from UTC, in milliseconds.
        val installsDate = Clock.System.now().offsetIn(TimeZone.currentSystemDefault()).totalSeconds * 1000L
        val pushToken = fcmToken
        registrationRepository.register(
            env = environment,
            majorVersion = "10.60.0",
            appVersion = appReleaseTag,
            installDate = installsDate,
            extraFlags = flags,
            token = pushToken,
        )
        Logger.log(LogLevel.INFO, "HiddenCradle ended", null)
    }
}
