package unnamed

/**
 * Hands a push token that Firebase Cloud Messaging renewed (RemoteMessagingService.onNewToken) to
 * the account, which sends it to the server when it differs from the stored one or that is too
 * old (FriendManager.handleRemoteUpdate). Signed out, nothing is sent: the account reads the
 * device's token again when a session starts.
 */
class UpdateFcmToken(
    private val authRepository: TokenRepository,
    // guess: the service hands only the auth repository; the account's token update is FriendManager's
    private val accounts: FriendManager,
) : UseCase<String, Unit>() {
    override suspend fun doWork(params: String) {
        if (authRepository.getAuth() !is AuthResult) return
        accounts.handleRemoteUpdate(params)
    }
}
