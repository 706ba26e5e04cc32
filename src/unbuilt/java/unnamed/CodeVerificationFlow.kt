package unnamed

/**
 * Moved from ComponentHolder kind 20: phone-number verification. It combines the verification
 * model's state (primary) with the session's (secondary) into the code screen's UI state, submits
 * an entered code once signed in, and requests codes.
 */
class CodeVerificationFlow {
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

    constructor(model: VerificationModel, session: SessionController) {
        kind = 20
        primary = model
        secondary = session
        val state = model.flow as ReadOnlyState
        tertiary = state
        val sessionState = session.state as ReadOnlyState
        val transform = CombineTransform(this, null, 22.toByte())
        quaternary = CombinedStream(state, sessionState, transform, 1.toByte())
    }

    /**
     * A code is submitted only when signed in. An idle auth state falls through to
     * `CodeUiWaiting`.
     */
    suspend fun handleMediaEvent(state: VerificationState?, auth: AuthState?): Any {
        if (auth is AuthError) {
            return CodeUiError(auth.detail)
        }
        if (state is Verified) {
            return CodeUiIdle
        }
        if (state is CodeVerifying) {
            when (auth) {
                is AuthSignedIn -> {
                    (secondary as SessionController).submit(SubmitVerification(state.target.value, state.code))
                    return CodeUiIdle
                }
                is AuthIdle -> {}
                is AuthFailure -> return CodeUiFailure(auth.error)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            if (state !is CodeSent) {
                if (state is CodeError) {
                    return CodeUiFailure(ErrorInfo.factory.fromThrowable(state.error))
                }
                return CodeUiNone
            }
            when (auth) {
                is AuthSignedIn -> return CodeUiSent(state.cooldown, state.destination)
                is AuthIdle -> {}
                is AuthFailure -> return CodeUiFailure(auth.error)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return CodeUiWaiting
    }

    /**
     * A sent code is reused for the same target within 120000 ms (2 minutes), and only its
     * timestamp is refreshed. For example, a retry after 90 s does not request a new code.
     * Verified and verifying states leave the model unchanged, and the session is refreshed in
     * every case.
     */
    suspend fun handleRequest(request: CodeRequest) {
        val model = primary as VerificationModel
        val state = model.lock as MutableStateCell
        val current = state.value as VerificationState
        if (current is CodeSent) {
            val pending = current.request
            if (pending.target != request.target || request.requestedAt - pending.requestedAt > 120000L) {
                model.requestSmsCode(request)
            } else {
                // Compare-and-set retry loop. The rebuilt value keeps the earlier destination,
                // cooldown and request.
                while (true) {
                    val value = state.value
                    val now = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
                    if (state.compareAndSet(value, CodeSent(now, current.destination, current.cooldown, pending))) {
                        break
                    }
                }
            }
        } else if (current is CodeError || current == CodeIdle) {
            model.requestSmsCode(request)
        } else if (current !is Verified && current !is CodeVerifying) {
            throw NoWhenBranchMatchedException()
        }
        (secondary as SessionController).refresh()
    }
}
