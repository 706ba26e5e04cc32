/*
 * Keeps the phone-number entry page's state in a state flow: the number, its country, the
 * navigator used for the country picker, and the publish status. One-shot results go out through a
 * separate shared flow. Input methods change the state atomically with update. setPhoneNumber
 * rejects invalid numbers and repeat taps, marks publishing in progress, and runs
 * publishPhoneNumber in the given scope. It then either emits PhoneNumberSet or sets the error
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PhoneVerificationModel(
    private val scope: CoroutineScopeHolder,
    private val publishPhoneNumber: PublishPhoneNumber
) {

    private val stateTimeout: Long = TimeSourceFactory.create(TimestampFactory.instance)

    private val mutableState: MutableStateFlow<SetPhoneNumberRootState> =
        MutableStateFlowFactory.create(
            initialValue = SetPhoneNumberRootState(
                country = CountryResolver.detectCountry(),
                navigatorState = NavigatorStore.startingAt(SetPhoneNumberKey.Initial)
            )
        )

    val state: StateFlow<SetPhoneNumberRootState> =
        mutableState.asStateFlow()
    private val events: MutableSharedFlow<PhoneNumberSelection> =
        ChannelFactory.create()

    val effects: SharedFlow<PhoneNumberSelection> =
        events.asSharedFlow()

    fun localNumberChange(localNumber: String) {
        // A new number leaves an earlier failure behind.
        mutableState.update {
            // An in-progress publish is kept so that setPhoneNumber still ignores taps while it
            // runs; any other status is reset to idle.
            it.copy(phoneNumber = it.phoneNumber.copy(localNumber = localNumber), publishState = if (it.publishState == SetPhoneNumberRootState.PublishState.InProgressState) it.publishState else SetPhoneNumberRootState.PublishState.IdleState)
        }
    }

    fun openCountryPicker() {
        mutableState.update { it.copy(navigator = it.navigator.push(SetPhoneNumberKey.CountryPicker)) }
    }

    fun selectCountry(country: CountryInfo) {
        mutableState.update {
            it.copy(phoneNumber = it.phoneNumber.copy(country = country), navigator = it.navigator.pop())
        }
    }

    fun closeCountryPicker() {
        mutableState.update { it.copy(navigator = it.navigator.pop()) }
    }

    /**
     * Publishes a valid number once (a tap while it is under way does nothing); the page shows the
     * failure, and a published number is handed on as PhoneNumberSet.
     */
    fun setPhoneNumber() {
        val current = mutableState.value
        if (!current.phoneNumber.isValid.value || current.publishState == SetPhoneNumberRootState.PublishState.InProgressState) return
        mutableState.update { it.copy(publishState = SetPhoneNumberRootState.PublishState.InProgressState) }
        scope.launch {
            // This sends the number captured before launch, so edits made while the publish runs
            // are not included.
            val outcome = publishPhoneNumber.execute(PublishPhoneNumber.Params(current.phoneNumber))
            if (outcome is Success) {
                // On success the status stays in progress, so any later tap on setPhoneNumber
                // returns at once.
                events.emit(PhoneNumberSelection.PhoneNumberSet)
            } else {
                Logger2.d("Can't set phone number", outcome.exceptionOrNull())
                // After an error, the next number edit sets the status back to idle, and
                // setPhoneNumber can publish again.
                mutableState.update { it.copy(publishState = SetPhoneNumberRootState.PublishState.ErrorState) }
            }
        }
    }
}
