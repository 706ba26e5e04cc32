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
    object BirthdayReminder : OnboardingStep()
    object InviteFriends : OnboardingStep()
    object LeaveGroup : OnboardingStep()
    object Done : OnboardingStep()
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
    SET_BIRTHDAY, INVITE_FRIENDS, AUTO_JOIN, SIGN_UP_COMPLETE;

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
typealias StringParam = ItemId
typealias ChannelUpdate = JoinRequest.LinkRequest

/** Whether onboarding records the birthday step directly ("birthday_enabled"; off until a source turns it on). */
data object BirthdayEnabled : FlagKey(BooleanFlagType("birthday_enabled", FlagDefaults(21)))
