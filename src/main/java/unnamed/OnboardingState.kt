package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

// The onboarding coordinator's own types (its UI flags, steps, events, milestones and join requests)
// and the names it gives the collaborators the object graph hands it; they wait with it.

/** Which onboarding panels are shown (ResetStateCoroutine's PanelFlags). */
data class OnboardingUiState(val showWelcome: Boolean, val showPermissions: Boolean, val showNotifications: Boolean, val showContacts: Boolean)

/** A step in the coordinator's queue (open: the other versions' onboarding screens name their steps OnboardingStep too). */
abstract class OnboardingStep {
    object Idle : OnboardingStep()
    object Welcome : OnboardingStep()
    object Permissions : OnboardingStep()
    object Notifications : OnboardingStep()
    object Location : OnboardingStep()
    object Contacts : OnboardingStep()
    object Profile : OnboardingStep()
    object Birthday : OnboardingStep()
    class BirthdayReminder(val account: OnboardingAccount) : OnboardingStep()
    class InviteFriends(val account: OnboardingAccount, val target: ResolvedJoin?) : OnboardingStep()
    class LeaveGroup(val account: OnboardingAccount, val target: ResolvedJoin) : OnboardingStep()
    class Done(val account: OnboardingAccount) : OnboardingStep()
}

sealed class OnboardingEvent {
    class ActionEvent(val action: OnboardingStep) : OnboardingEvent()
    class JoinEvent(val userId: String, val request: JoinRequest) : OnboardingEvent()
    object CompletedEvent : OnboardingEvent()
}

/**
 * An onboarding milestone, kept in the account-preparation store under its own key: the key holds
 * false once the milestone is recorded, and a missing key counts as still to do (as NextStepFlow
 * reads its map).
 */
enum class OnboardingMilestone {
    SET_BIRTHDAY, INVITE_FRIENDS, AUTO_JOIN, SIGN_UP_COMPLETE, GALLERY_PERMISSION, SET_CONTACTS_PERMISSION, FANDOMS;

    val key: Preferences.Key<Boolean> get() = booleanPreferencesKey(name.lowercase())

    companion object {
        /** Each milestone's stored value in [preferences] (null while none is stored). */
        fun pending(preferences: Preferences): Map<OnboardingMilestone, Boolean?> = entries.associateWith { preferences[it.key] }
    }
}

suspend fun AccountPreparationLocalStore.record(milestone: OnboardingMilestone) {
    store.dataStore.edit { it[milestone.key] = false }
}

/**
 * What to join: a shared entity by id (with an optional code), or a user's code; with the requests
 * the join hands on (nested: other files use the names CreateRequest and LinkRequest for other things).
 */
sealed class JoinRequest {
    data class CreateRequest(val entityId: String, val ownerId: String?, val name: String?, val description: String?)

    /** A link to a code's owner: the owner's id, a message and the link it came through (ChannelUpdateHandler's ChannelUpdate). */
    data class LinkRequest(val id: String, val message: String?, val type: String)
}
data class ResolvedJoin(val id: String, val code: String?, val name: String?, val description: String?) : JoinRequest()
data class CodeJoin(val code: String, val name: String?, val description: String) : JoinRequest()

/** The collaborators under the names the coordinator gives them (AppComponent.provideDeeplinkHandler passes these). */
typealias OnboardingPreferences = AccountPreparationLocalStore
typealias JoinedTargetStore = StateCoordinator
typealias EntityFetchUseCase = GetSharedGroup
typealias CodeLookupUseCase = CachedFetcher
typealias CreateEntityUseCase = StartFlowUseCase
typealias OwnerEntityUseCase = SyncManager
typealias LinkUseCase = ChannelUpdateHandler
typealias StringParam = UserId
typealias ChannelUpdate = JoinRequest.LinkRequest

/** Whether onboarding records the birthday step directly ("birthday_enabled"; off until a source turns it on). */
data object BirthdayEnabled : FlagKey(BooleanFlagType("birthday_enabled", FlagDefaults(21)))

/** The join's check on a shared group's kind. */
object StatusChecks {
    /** guess: a shared group of a type this app does not support cannot be joined. */
    fun isBlocked(type: GroupType): Boolean = type == GroupType.UNSUPPORTED
}

/** NextStepFlow's names for the coordinator's own types (the other version's step vocabulary). */
typealias ProfileFlags = OnboardingUiState
typealias FlagKind = OnboardingMilestone
typealias NextStep = OnboardingStep
typealias NoSession = OnboardingStep.Idle
typealias NeedsName = OnboardingStep.Permissions
typealias NeedsUsername = OnboardingStep.Notifications
// guess: which of Welcome and Location each of these two is
typealias NeedsFirstName = OnboardingStep.Welcome
typealias NeedsGalleryPermission = OnboardingStep.Location
typealias NeedsAvatar = OnboardingStep.Profile
typealias SetBirthday = OnboardingStep.Birthday
typealias SetContactsPermission = OnboardingStep.Contacts
typealias AutoJoinStep = OnboardingStep.LeaveGroup
typealias InviteFriendsStep = OnboardingStep.InviteFriends
typealias FandomsStep = OnboardingStep.BirthdayReminder
typealias SignUpCompleteStep = OnboardingStep.Done

/** The step the queue hands process(). */
data class NextStepResult(val step: NextStep)

/** The current join target is to be joined for [userId] (handled as a JoinEvent by the queue). */
data class JoinParams(val userId: String, val target: ResolvedJoin)

/** Sign-up is finished (handled as a CompletedEvent by the queue). */
data object SignUpFinished

/** Whether the optional onboarding steps were skipped (guess: flag name). */
data object OptionalStepsSkipped : FlagKey(BooleanFlagType("optional_steps_skipped", FlagDefaults(21)))

/** How many invite links the user has (guess: flag name). */
data object InviteLinkCount : FlagKey(LongFlagType("invite_link_count", { 0L }))

sealed class AvatarMode
data class SchoolAvatar(val school: SchoolData) : AvatarMode()
data object LocalAvatar : AvatarMode()
data object NoAvatar : AvatarMode()

/** The profile the later onboarding steps carry, as NextStepFlow builds it from the session. */
data class OnboardingAccount(
    val id: String, val phone: String, val name: String, val username: String, val firstName: String, val lastName: String,
    val avatarMeta: AvatarMeta?, val backgroundUrl: String?, val accentColor: Int?, val status: UserStatus?, val birthday: Long?,
    val isMatching: Boolean?, val avatarMode: AvatarMode, val interests: List<InterestSource>?, val utcOffset: Long?, val creation: Long,
)

/** The queue's combiner: folds the four combined streams into NextStepFlow's next step. */
fun StateCombiner(owner: OnboardingCoordinator, unused: Any?): suspend (EventSession?, OnboardingUiState, Map<OnboardingMilestone, Boolean?>, ResolvedJoin?) -> Any =
    { request, flags, milestones, current -> owner.NextStepFlow(request, flags, milestones, current) }

/** The queue's per-step action (kind 23): a join target or a finished sign-up is handed to handleEvent. */
fun ActionSelector(owner: OnboardingCoordinator, unused: Any?, kind: Byte): suspend (Any?) -> Any? = { value ->
    when (value) {
        is JoinParams -> owner.handleEvent(OnboardingEvent.JoinEvent(value.userId, value.target))
        SignUpFinished -> owner.handleEvent(OnboardingEvent.CompletedEvent)
    }
    Unit
}
