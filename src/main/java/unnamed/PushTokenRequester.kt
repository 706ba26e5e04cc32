package unnamed

/** The push token as the sign-in handler's device registration asks for it (ServiceFactory4 case 24, AppSyncTaskHandler branch 6). */
class PushTokenRequester(private val messaging: PlatformFirebaseMessaging) : UseCase<Unit, Any?>() {
    override suspend fun doWork(params: Unit): Any? = messaging.getToken()
}
