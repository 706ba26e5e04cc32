/*
 * Holds the phone-number screen's state as an immutable data class: the number being entered, the
 * stage of publishing it, and the navigator store. The nested sealed PublishState has three
 * singleton stages, each overriding equals, hashCode and toString.
 */
package unnamed

data class SetPhoneNumberRootState(
    val phoneNumber: PhoneNumber,
    val publishState: PublishState = PublishState.IdleState,
    val navigator: NavigatorStore
) {
    /** The state PhoneVerificationModel starts with: the detected country's empty number, idle. */
    constructor(country: PhoneNumber, navigatorState: NavigatorStore) :
        this(country, PublishState.IdleState, navigatorState)

    /**
     * Sealed, so a when over publishState can cover Idle, InProgress and Error without an else
     * branch.
     */
    sealed class PublishState {
        object IdleState : PublishState() {

            /**
             * Equality is by type, which the root state's generated equals relies on when
             * comparing publish stages.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is IdleState
            }

            override fun hashCode(): Int {
                return -1592168800
            }

            override fun toString(): String {
                return "Idle"
            }
        }

        object InProgressState : PublishState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is InProgressState
            }

            override fun hashCode(): Int {
                return -2001001410
            }

            override fun toString(): String {
                // This short name appears inside the root state's generated toString, e.g.
                // publishState=InProgress.
                return "InProgress"
            }
        }

        object ErrorState : PublishState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is ErrorState
            }

            override fun hashCode(): Int {
                return -2115863364
            }

            override fun toString(): String {
                return "Error"
            }
        }
    }
}
