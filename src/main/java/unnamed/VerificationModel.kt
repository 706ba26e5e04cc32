package unnamed

/**
 * Moved from MediaSessionController kind 7: the phone sign-in's verification model. It asks the
 * backend for an SMS code (with the verification SDK's signals token when the flag allows it) and
 * publishes the request's progress in [lock] (mutable) and [flow] (read-only); CodeVerificationFlow
 * combines that state with the session's.
 */
class VerificationModel {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var lock: Any? = null

    @JvmField
    var flow: Any? = null

    internal constructor(
        primary: ApiRequester,
        appScope: AppScope,
        secondary: DeviceIdProvider,
        tertiary: PreludeGateway,
        quaternary: FeatureFlagsProvider,
    ) {
        kind = 7
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        val state = kotlinx.coroutines.flow.MutableStateFlow<Any?>(SmsCodeIdle)
        this.lock = state
        this.flow = FlowUtils.readOnly(state)
    }

    suspend fun dispatchSignals(): String? {
        // When signals are disabled, no fetch happens and the SMS request is sent without a token.
        if (!((quaternary as FeatureFlagsProvider).valueOf(SilentVerificationOption.INSTANCE) as Boolean)) {
            return null
        }
        val result = (tertiary as PreludeGateway).fetchSignals()
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.log(
                LogLevel.ERROR,
                "Something went wrong on dispatching signals",
                Exception("Something went wrong on dispatching signals", error),
            )
        }
        // A fetch failure is logged and turned into null, so the SMS request still goes ahead
        // without a token.
        return result.getOrNull()
    }

    suspend fun requestSmsCode(request: SmsRequest) {
        val state = lock as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        while (true) {
            // The request is published as in progress before any network call; the final state
            // replaces it at the end.
            val value = state.value
            if (state.compareAndSet(value, SmsRequesting(request))) break
        }
        val token = dispatchSignals()
        val firstAttempt = requestCode(request, token)
        // A failed attempt made with a signals token is retried once without it.
        val outcome: Outcome = when (firstAttempt) {
            is Success -> firstAttempt
            is Failure -> try {
                val error = firstAttempt.error
                if (token == null) {
                    throw error
                }
                when (val retry = requestCode(request, null)) {
                    is Success -> Success(retry.value as SmsState)
                    is Failure -> throw retry.error
                }
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        val newState: SmsState = when (outcome) {
            is Success -> outcome.value as SmsState
            is Failure -> {
                val error = outcome.error
                Logger.log(
                    LogLevel.ERROR,
                    "Something went wrong on requesting SMS code from backend",
                    Exception("Something went wrong on requesting SMS code from backend", error),
                )
                SmsFailed(error)
            }
        }
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, newState)) break
        }
    }

    suspend fun requestCode(request: SmsRequest, token: String?): Outcome {
        // Every error, including an unresolved verification, is returned as a Failure rather than
        // thrown, so the caller never sees an exception.
        try {
            Logger.log(LogLevel.DEBUG, "requesting new sms code: $request $token", null)
            val phoneNumber = request.phoneNumber
            val environment = BuildEnvironment.ANDROID_PRODUCTION
            val deviceResult = (secondary as DeviceIdProvider).execute(Unit) as Outcome
            // A failed device id lookup does not abort the request; the body is sent with a null
            // device id.
            val deviceId = when (deviceResult) {
                is Success -> deviceResult.value
                is Failure -> null
            } as String?
            val body = SmsCodeBody(phoneNumber, environment, deviceId, token)
            val response = (primary as ApiRequester).request(body) as SmsCodeResponse
            val newState: SmsState = when (response) {
                is SmsCodeVerification -> {
                    val code = (tertiary as PreludeGateway)
                        .resolveVerification(response.verificationToken)
                        .getOrThrow()
                    SmsVerifying(request, code)
                }
                is SmsCodeSentResponse -> {
                    val now = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
                    // The code expires 120000 ms, that is 2 minutes, after the time it was sent.
                    SmsCodeSent(now, request.phoneNumber, now + 120000L, request)
                }
                // These responses become exceptions, so they take the same retry and SmsFailed
                // path as transport errors.
                SmsCodeDenied, SmsCodeThrottled, SmsCodeUnavailable -> throw SmsRequestException(response)
            }
            return Success(newState)
        } catch (e: Throwable) {
            return Failure(e)
        }
    }
}
