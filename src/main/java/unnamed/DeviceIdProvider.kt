/*
 * Returns a device id, reusing the stored one or building, saving and returning a new one when the
 * store holds none. getDeviceId holds a mutex, so concurrent callers read and write the store one
 * at a time. buildFallbackId makes up to three attempts, and each one reads the first token result
 * before it returns its id.
 */
package unnamed

import android.os.Build
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random

/**
 * Provides the device id, building and storing a new one when none is stored yet.
 * DeviceId format: "{device_manufacturer}_{device_model}_{timestamp}_{unique_id}"
 */
class DeviceIdProvider(
    private val storage: UseCase<DeviceIdentifier, Any?>,
    private val client: TokenRepository,
    private val config: AppLocalStore
) : UseCase<Unit, String? >() {

    private val mutex = Mutex()

    override suspend fun doWork(params: Unit): String? = getDeviceId()

    /**
     * An empty stored value counts as missing. A null from buildFallbackId means every attempt
     * failed; it becomes an IllegalArgumentException, and nothing is saved.
     */
    suspend fun getDeviceId(): String? = mutex.withLock {
        val storedId = config.getDeviceId().firstOrNull()
        val deviceId = if (storedId.isNullOrEmpty()) {
            val newId = buildFallbackId()
                ?: throw IllegalArgumentException("Required value was null.")
            config.saveDeviceId(newId)
            newId
        } else {
            storedId
        }
        Logger.log(LogLevel.INFO, "Device id: $deviceId", null)
        return@withLock deviceId
    }

    suspend fun buildFallbackId(): String? {

        repeat(3) {
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val uniqueId = Random.nextInt()

            // For "Acme", "X 1", 123 and -5 this yields "acme_x1_123_-5"; Locale.ROOT keeps the
            // lowercasing independent of the device locale.
            val deviceId = "${manufacturer}_${model}_${timestamp}_$uniqueId".lowercase(
                Locale.ROOT
            ).replace(" ", "")

            try {
                val result = client.tokenFlow.first()
                // On TokenError the id is still returned but not passed to storage. A throw from
                // the token read or from storage moves on to the next attempt.
                when (result) {
                    is AuthResult -> storage.execute(DeviceId(deviceId))
                    is TokenError -> Unit
                }
                return deviceId
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failed attempts are retried with a newly built id
            }
        }

        return null
    }

}
