package unnamed

/**
 * Moved from AppSyncTaskHandler kind 6 (fetchAuthToken): registers the push token with the backend,
 * fetching it from the requester first for a [RemoteDeviceId].
 */
class PushTokenRegistration(
    val source: Any?,
    val target: Any?,
    val branch: Byte
) : UseCase<Any, Any?>() {

    override suspend fun doWork(param: Any): Any? = fetchAuthToken(param as DeviceIdentifier)

    suspend fun fetchAuthToken(deviceId: DeviceIdentifier): Any? {
        val token: String = when (deviceId) {
            is RemoteDeviceId -> {
                // The Lazy is resolved only for remote ids; a provided id skips the requester.
                val requester = (source as Lazy<*>).value as ApiRequesterLike
                when (val result = requester.execute(Unit) as Outcome) {
                    is Success -> result.value as String
                    is Failure -> throw result.error
                }
            }
            is ProvidedDeviceId -> deviceId.id
        }

        val repo = (target as Lazy<*>).value as TokenRepositoryLike
        val api = repo.api.value as TokenApi
        return (api as TokenApiClient).register(TokenBody(token))
    }
}
