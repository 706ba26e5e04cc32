package unnamed

/**
 * Stand-in for the Prelude verification SDK behind the app's gateway (so.prelude.android.sdk isn't
 * served; the first commit's PreludeLoader needs the SDK's signal dispatch, which it lacks).
 * VerificationModel asks it for the device's signals token and to resolve a verification token.
 * With no SDK both fail: the SMS code request goes ahead without a token, and an answer that needs
 * verification ends the request as failed.
 */
class PreludeGateway(private val prelude: Any?) {
    suspend fun fetchSignals(): Result<String> =
        Result.failure(UnsupportedOperationException("Prelude SDK is not available"))

    suspend fun resolveVerification(verificationToken: String): Result<String> =
        Result.failure(UnsupportedOperationException("Prelude SDK is not available"))
}
