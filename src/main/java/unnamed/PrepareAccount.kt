/*
 * Derives the account-preparation step by combining the observed account, a set of in-progress
 * flags, the stored required-action map and the sign-up step into one PreparationState stream.
 * Profile fields are checked in a fixed order (phone, personal name, username, avatar) before any
 * group or link step. When a field step is emitted, the flow raises that step's in-progress flag,
 * so the step keeps being emitted after the field is filled until the matching clear function
 * lowers it. addGroupCompleted records both actions and completes sign-up.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PrepareAccount(
    val preparationLocalStore: AccountPreparationLocalStore,
    val contactsLocalStore: ContactsLocalStore,
    val signUpAccount: SignUpAccount,
    val signUpCompleted: SignUpCompleted,
    observeAccount: ObserveAccount,
) {
    /**
     * Keys of the actions map read from RequiredStepsFlow; a key counts as pending unless its
     * value is exactly false.
     */
    enum class PreparationAction {
        OPEN_LINK, ADD_GROUP
    }

    /**
     * While a flag is true, its step is still chosen even if the account field is already filled.
     */
    data class PreparationBarrier(
            val isPhoneNumberSetInProgress: Boolean,
            val isPersonalNameSetInProgress: Boolean,
            val isUsernameSetInProgress: Boolean,
            val isAvatarSetInProgress: Boolean,
    )

    sealed class PreparationState {
        /** The account has its group: the sign-up reminder's name for [Ready]. */
        typealias Group = Ready

        data object PhoneNumberRequired : PreparationState()
        data object PersonalNameRequired : PreparationState()
        data object UsernameRequired : PreparationState()
        data object AvatarRequired : PreparationState()
        data object OpenLinkRequired : PreparationState()

        data class AddGroupRequired(
                val account: Account,
        ) : PreparationState()

        data class GroupJoinRequired(
                val account: Account,
                val params: LinkParams,
        ) : PreparationState()

        data class Ready(
                val account: Account,
        ) : PreparationState()
    }

    /**
     * Starts with all flags false; it is both an input to the combine below and written by its
     * onEach, so each write re-runs the combine.
     */
    val preparationBarrier = MutableStateFlow(PreparationBarrier(
            isPhoneNumberSetInProgress = false,
            isPersonalNameSetInProgress = false,
            isUsernameSetInProgress = false,
            isAvatarSetInProgress = false,
    ))

    /**
     * Emits only after all four sources have each emitted once, since combine waits for a first
     * value from every source; null accounts are dropped before they reach it.
     */
    val flow =
            combine(
                    observeAccount.accounts.filterNotNull(),
                    preparationBarrier,
                    RequiredStepsFlow(preparationLocalStore.store.data),
                    signUpAccount.steps) { rareAccount, preparationBarrier, actions, signUpStep ->
                val phoneNumber = rareAccount.phoneNumber
                val firstName = rareAccount.firstName
                val lastName = rareAccount.lastName
                val username = rareAccount.username
                val avatarUri = rareAccount.avatarUrl

                // Branch order sets priority: an empty phone number wins over every later check,
                // whatever the other fields hold.
                when {
                    phoneNumber.isNullOrEmpty() || preparationBarrier.isPhoneNumberSetInProgress ->
                        PreparationState.PhoneNumberRequired
                    // Both names must be non-empty; either one null or empty selects this step.
                    firstName.isNullOrEmpty() ||
                            lastName.isNullOrEmpty() ||
                            preparationBarrier.isPersonalNameSetInProgress ->
                        PreparationState.PersonalNameRequired
                    username.isNullOrEmpty() || preparationBarrier.isUsernameSetInProgress ->
                        PreparationState.UsernameRequired
                    avatarUri.isNullOrEmpty() || preparationBarrier.isAvatarSetInProgress ->
                        PreparationState.AvatarRequired
                    else -> {

                        // The signed-in account (EventSession) carries no friend or request counts,
                        // so a Ready account counts 0 of each; a missing update time counts as 0.
                        val account =
                                Account(
                                        id = rareAccount.id,
                                        username = username,
                                        phoneNumber = phoneNumber,
                                        firstName = firstName,
                                        lastName = lastName,
                                        avatarUrl = avatarUri,
                                        friendsCount = 0,
                                        friendRequestCount = 0,
                                        updateTimestampMs = rareAccount.updateTimestampMs ?: 0L,
                                        utcOffsetMs = rareAccount.utcOffsetMs,
                                )
                        // Only GroupPreview and SignUp steps carry group params; every other step
                        // yields null and leaves the choice to the action checks.
                        val signUpInProgress =
                                when (signUpStep) {
                                    SignUpAccount.SignUpStep.Completed,
                                    is SignUpAccount.SignUpStep.OpenLink,
                                    is SignUpAccount.SignUpStep.Onboarding -> null
                                    is SignUpAccount.SignUpStep.GroupPreview ->
                                        signUpStep.groupParams
                                    is SignUpAccount.SignUpStep.SignUp -> signUpStep.groupParams
                                }
                        when {
                            signUpInProgress != null ->
                                    PreparationState.GroupJoinRequired(
                                            account,
                                            signUpInProgress,
                                    )
                            // A missing key gives null, and null != false is true, so an action
                            // not yet in the map counts as required. Example: the map
                            // {OPEN_LINK=false} gives AddGroupRequired, since ADD_GROUP is absent.
                            actions[PreparationAction.OPEN_LINK] != false ->
                                    PreparationState.OpenLinkRequired
                            actions[PreparationAction.ADD_GROUP] != false ->
                                    PreparationState.AddGroupRequired(account)
                            else -> PreparationState.Ready(account)
                        }
                    }
                }
            }.filterNotNull().distinctUntilChanged().onEach { state ->
                when (state) {
                    // Example: an empty phone emits PhoneNumberRequired and sets the flag. Once
                    // the phone is saved, the combine still yields PhoneNumberRequired and the
                    // first distinctUntilChanged drops it. The flow moves on only after
                    // clearPhoneNumberInProgress.
                    PreparationState.PhoneNumberRequired ->
                            preparationBarrier.update {
                                it.copy(isPhoneNumberSetInProgress = true)
                            }
                    PreparationState.PersonalNameRequired ->
                            preparationBarrier.update {
                                it.copy(isPersonalNameSetInProgress = true)
                            }
                    PreparationState.UsernameRequired ->
                            preparationBarrier.update {
                                // Both stores are synced when the username step is reached, inside
                                // the same update call that raises the flag.
                                preparationLocalStore.sync()
                                contactsLocalStore.sync()
                                it.copy(isUsernameSetInProgress = true)
                            }
                    PreparationState.AvatarRequired ->
                            preparationBarrier.update {
                                it.copy(isAvatarSetInProgress = true)
                            }
                    is PreparationState.GroupJoinRequired,
                    PreparationState.OpenLinkRequired,
                    is PreparationState.AddGroupRequired,
                    is PreparationState.Ready -> {}
                }
            }.distinctUntilChanged()

    /**
     * Records both actions and then marks the sign-up step Completed, which yields no group
     * params. Once the store reports both actions as false, the flow can reach Ready when the
     * fields and flags allow it.
     */
    suspend fun addGroupCompleted() {
        preparationLocalStore.perform(PreparationAction.OPEN_LINK)
        preparationLocalStore.perform(PreparationAction.ADD_GROUP)
        signUpAccount.setSignUpStep(SignUpAccount.SignUpStep.Completed)

        // Runs only after the store writes and the step change have returned.
        signUpCompleted.execute(Unit)
    }

    /**
     * Lowers the avatar flag, so the avatar check again depends only on avatarUrl being null or
     * empty.
     */
    fun clearAvatarInProgress() {
        preparationBarrier.update { it.copy(isAvatarSetInProgress = false) }
    }

    /**
     * Sets the personal-name flag to false, letting the flow move past PersonalNameRequired once
     * both names are non-empty.
     */
    fun markPersonalNameInProgress() {
        preparationBarrier.update { it.copy(isPersonalNameSetInProgress = false) }
    }

    /**
     * Sets the phone flag to false, so only an empty phone number can select PhoneNumberRequired
     * again.
     */
    fun clearPhoneNumberInProgress() {
        preparationBarrier.update { it.copy(isPhoneNumberSetInProgress = false) }
    }

    /**
     * Sets the username flag to false; the next combine then moves on to the avatar check if the
     * username is set.
     */
    fun clearUsernameInProgress() {
        preparationBarrier.update { it.copy(isUsernameSetInProgress = false) }
    }
}
