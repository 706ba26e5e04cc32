/*
 * Drives the phone sign-in flow as one immutable state held in a StateFlow, plus one-shot events
 * such as completion. UI actions edit the phone number, SMS code and a navigation stack, and ask
 * signInByPhone to send or verify codes. The verification states it publishes come back through
 * the init collector, which pushes the SMS screen on CodeSent, records errors and tracks error
 * analytics by the screen on top. Every state change is a copy of the previous value, applied
 * either with update or with an explicit compare-and-set loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhoneSignInRootPresenter(
    private val scope: CoroutineScope,
    val signInByPhone: SignInByPhone,
) {
    /**
     * The initial phone number comes from the detected country, before any user input.
     */
    private val state = MutableStateFlow(
        PhoneSignInState(
            phoneNumber = CountryResolver.detectCountry()
        )
    )
    val stateFlow = state.asStateFlow()

    /**
     * With no replay, an event emitted while nobody collects effects is dropped; the one-slot
     * buffer lets emit return without waiting for a slow collector.
     */
    private val events = MutableSharedFlow<PhoneSignInEvent>(extraBufferCapacity = 1)
    val effects = events.asSharedFlow()

    init {
        // subscribe to verification state
        signInByPhone.verificationState.onEach { verificationState ->
                Logger.debug("Receive verification state: $verificationState")
                // Compare-and-set retry loop: when another update changed state meanwhile, the new
                // state is rebuilt from the fresh value, and the analytics below
                // run again.
                if (verificationState is PhoneVerificationState.Completed) {
                    // Completion is emitted before the state is updated, and only once per
                    // received state, outside the retry loop.
                    events.emit(PhoneSignInEvent.Completed(verificationState.userId))
                }
                while (true) {
                    val current = state.value
                    val newState = when (verificationState) {
                        is PhoneVerificationState.CodeSent -> current.copy(
                            verificationState = verificationState,
                            navigation = current.navigation.push(
                                item = ScreenState.SmsCodeScreen(
                                    resendSmsTimestampMs = verificationState.resendSmsTimestampMs,
                                ),
                                options = TransitionStyle.SLIDE,
                            ),
                        )
                        is PhoneVerificationState.Completed -> {
                            // Completed only records the state; navigation stays as it is.
                            current.copy(verificationState = verificationState)
                        }
                        else -> current.copy(verificationState = verificationState)
                    }

                    (newState.verificationState as? PhoneVerificationState.Error)?.let { error ->
                        when (newState.navigation.navItems.lastOrNull()?.screen) {
                            // The analytics event depends on the screen on top after this update:
                            // an Error on the phone screen is tracked as PhoneError, on the SMS
                            // screen as SmsError, and on any other screen not at all.
                            ScreenState.PhoneNumberScreen -> {
                                Analytics.track(
                                    event = AuthEvent.PhoneError(
                                        number = newState.phoneNumber.formattedNational,
                                        type = error.type,
                                    ),
                                )
                            }
                            is ScreenState.SmsCodeScreen -> {
                                Analytics.track(
                                    event = AuthEvent.SmsError(
                                        number = newState.phoneNumber.formattedNational,
                                        type = error.type,
                                    ),
                                )
                            }
                            else -> {}
                        }
                    }

                    if (state.compareAndSet(current, newState)) break
                }
            }.launchIn(scope)
    }

    fun clearInput() {
        while (true) {
            val current = state.value
            // Backing out of the SMS screen also empties the typed code; from any other screen
            // only the top entry is popped.
            val newState = when (current.navigation.navItems.lastOrNull()?.screen) {
                is ScreenState.SmsCodeScreen -> {
                    // resetToIdle is a side effect inside the retry loop, so a failed
                    // compare-and-set calls it again.
                    signInByPhone.signInWithCredentials.resetToIdle()

                    current.copy(
                        smsCode = "",
                        navigation = current.navigation.pop(),
                    )
                }
                else -> current.copy(navigation = current.navigation.pop())
            }
            if (state.compareAndSet(current, newState)) break
        }
    }

    fun requestVerificationCode() {
        // The code is requested for the number in international format, read once from the current
        // state.
        val params = PhoneAuthRepository.Params(
            phoneNumber = state.value.phoneNumber.formattedInternational,
        )
        signInByPhone.requestVerificationCode.sendCode(params)

        signInByPhone.signInWithCredentials.resetToIdle()
    }

    fun onPhoneNumberChange(localNumber: String) {
        state.update {
            it.copy(phoneNumber = it.phoneNumber.copy(localNumber = localNumber), verificationState = it.verificationState.withoutError())
        }
    }

    fun openCountryPicker() {
        state.update { it.copy(navigation = it.navigation.push(ScreenState.CountryPickerScreen)) }
    }

    fun closeCountryPicker() {
        state.update { it.copy(navigation = it.navigation.pop()) }
    }

    /** Choosing a country starts from an empty number; an error is cleared back to idle. */
    fun selectCountry(country: CountryInfo) {
        state.update {
            // guess: choosing a country also closes the picker.
            it.copy(
                phoneNumber = PhoneNumber(country, ""),
                verificationState = it.verificationState.withoutError(),
                navigation = it.navigation.pop(),
            )
        }
    }

    /**
     * Input longer than six characters is ignored; a complete code is submitted right away, and
     * editing the code turns an Error into Idle.
     */
    fun onSmsCodeChange(code: String) {
        // For example, "12345" only updates state, "123456" also starts submission, and "1234567"
        // leaves state unchanged.
        if (code.length > 6) return
        if (code.length == 6) {
            // Submission runs in a new coroutine, so the state update below does not wait for it.
            scope.launch { smsCodeChange(this@PhoneSignInRootPresenter, code) }
        }
        state.update { it.copy(smsCode = code, verificationState = it.verificationState.withoutError()) }
    }

    fun resendSmsCode() {
        Analytics.track(AuthEvent.ResendSms)
        requestVerificationCode()
    }

    fun backToPhoneNumber() = clearInput()

    private fun PhoneVerificationState.withoutError() =
        if (this is PhoneVerificationState.Error) PhoneVerificationState.Idle else this
}
