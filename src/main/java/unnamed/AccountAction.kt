/*
 * Defines the closed set of account actions. Events without data are data objects whose toString
 * returns their bare name. Events with data are data classes holding a deeplink, a preparation
 * state, or an account with its group.
 */
package unnamed

sealed class AccountAction {

    data object CancelGroupJoin : AccountAction() {
        override fun toString(): String = "CancelGroupJoin"
    }

    data class NewDeeplink(
        @JvmField val deeplink: RootDeeplink?
    ) : AccountAction()

    data object AvatarSet : AccountAction() {
        override fun toString(): String = "AvatarSet"
    }

    data object PersonalNameSet : AccountAction() {
        override fun toString(): String = "PersonalNameSet"
    }

    data object UsernameSet : AccountAction() {
        override fun toString(): String = "UsernameSet"
    }

    data object OpenLinkCompleted : AccountAction() {
        override fun toString(): String = "OpenLinkCompleted"
    }

    data object PhoneNumberSet : AccountAction() {
        override fun toString(): String = "PhoneNumberSet"
    }

    data class PrepareResultUpdated(
        @JvmField val result: PrepareAccount.PreparationState
    ) : AccountAction()

    /**
     * The group may be null, so handlers must cover a completion that has no group.
     */
    data class AddGroupCompleted(
        @JvmField val account: Account,
        @JvmField val group: Group?
    ) : AccountAction()
}
