/*
 * Drives phone sign-in as a StateFlow of screen state, seeded with the detected country, plus a
 * shared flow of one-shot events buffered by one. At construction it subscribes to verification
 * states. Each state is merged in: CodeSent pushes the SMS code screen with a slide transition,
 * and Completed emits an event carrying the user id. Errors are tracked by analytics according to
 * the top screen. clearInput steps back one screen, and requestVerificationCode asks for a code
 * for the international-format number. Both reset the credential sign-in so a stale attempt does
 * not carry over.
 */
package unnamed

class PhoneSignInRootPresenter(
    private val scope: CoroutineScopeHolder,
    private val signInByPhone: SignInByPhone,
) {
    private val state = MutableStateFlowFactory.create(
        PhoneSignInState(
            phoneNumber = CountryResolver.detectCountry()
        )
    )
    val stateFlow = state.asStateFlow()

    private val events = ChannelFactory.createShared<PhoneSignInEvent>(extraBufferCapacity = 1)
    val effects = events.asSharedFlow()

    init {
        // subscribe to verification state
        scope.launchFlow(
            OnEachFlow(signInByPhone.verificationState) { verificationState ->
                Logger2.debug("Receive verification state: $verificationState")
                // A compare-and-set loop recomputes from the latest value, so a concurrent
                // clearInput is not overwritten.
                while (true) {
                    val current = state.value
                    val newState = when (verificationState) {
                        is VerificationState.CodeSent -> current.copy(
                            verificationState = verificationState,
                            navigation = current.navigation.push(
                                item = ScreenState.SmsCodeScreen(
                                    resendSmsTimestampMs = verificationState.resendSmsTimestampMs,
                                ),
                                style = TransitionStyle.SLIDE,
                            ),
                        )
                        is VerificationState.Completed -> {
                            events.send(PhoneSignInEvent.Completed(verificationState.userId))
                            current.copy(verificationState = verificationState)
                        }
                        else -> current.copy(verificationState = verificationState)
                    }

                    (newState.verificationState as? VerificationState.Error)?.let { error ->
                        when (newState.navigation.backStack.lastOrNull()?.screen) {
                            // An error on the phone number screen counts as a phone error, on the
                            // SMS screen as an SMS error, and elsewhere it is not tracked.
                            ScreenState.PhoneNumberScreen -> {
                                Analytics.track(
                                    event = AuthEvent.PhoneError(
                                        phone = newState.phoneNumber.formattedNational,
                                        errorType = error.type,
                                    ),
                                )
                            }
                            is ScreenState.SmsCodeScreen -> {
                                Analytics.track(
                                    event = AuthEvent.SmsError(
                                        phone = newState.phoneNumber.formattedNational,
                                        errorType = error.type,
                                    ),
                                )
                            }
                            else -> {}
                        }
                    }

                    if (state.compareAndSet(current, newState)) break
                }
            }
        )
    }

    fun clearInput() {
        while (true) {
            val current = state.value
            // An empty back stack yields null, which falls into the plain pop branch.
            val newState = when (current.navigation.backStack.lastOrNull()?.screen) {
                is ScreenState.SmsCodeScreen -> {
                    // Leaving the SMS code screen resets the credential sign-in and clears the
                    // typed code.
                    signInByPhone.signInWithCredentials.reset()

                    current.copy(
                        input = "",
                        navigation = current.navigation.pop(),
                    )
                }
                else -> current.copy(navigation = current.navigation.pop())
            }
            if (state.compareAndSet(current, newState)) break
        }
    }

    fun requestVerificationCode() {
        val params = PhoneAuthRepository.Params(
            phoneNumber = state.value.phoneNumber.formattedInternational,
        )
        signInByPhone.phoneAuth.requestVerificationCode(params)

        // The reset runs after the request so a fresh code starts from a clean credential state.
        signInByPhone.signInWithCredentials.reset()
    }
}
