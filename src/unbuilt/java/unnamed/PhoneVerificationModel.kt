/*
 * Holds the state of a phone-number setup flow. A mutable state flow starts at the Initial
 * navigator key with a detected country, and an event channel carries phone number selections.
 * Both are exposed to callers only as read-only flows.
 */
package unnamed

internal class PhoneVerificationModel(
    private val scope: CoroutineScopeHolder,
    private val publishPhoneNumber: PublishPhoneNumber
) {

    private val stateTimeout: Long = TimeSourceFactory.create(TimestampFactory.instance)

    private val mutableState: MutableStateFlow<SetPhoneNumberRootState> =
        MutableStateFlowFactory.create(
            initialValue = SetPhoneNumberRootState(
                country = CountryResolver.detectCountry(),
                navigatorState = NavigatorState.startingAt(SetPhoneNumberKey.Initial)
            )
        )

    /**
     * Read-only view, so callers can observe the state but only this class can change it.
     */
    val state: ValueHolder3<SetPhoneNumberRootState> =
        mutableState.asStateFlow()
    private val events: EventChannel<PhoneNumberSelection> =
        ChannelFactory.create()

    /**
     * Read-only shared view of the private events channel.
     */
    val effects: EventFlow<PhoneNumberSelection> =
        events.asSharedFlow()
}
