package unnamed.invite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupInvitesConfig
import unnamed.ShareLinkParams
import unnamed.ShareTarget
import unnamed.ShareTarget2
import unnamed.flowsFor

/*
 * The invite page's state, presenter and events (InviteFriendsToGroupPage), written from the page's
 * calls; unnamed.AddFriendsToGroupState is another version's (its alerts and states
 * go by other names), so this one has a package of its own.
 */

/** The invite page's group and its share link as they load, the contacts invited, and the page's alerts. */
data class AddFriendsToGroupState(
    val groupId: GroupId,
    val account: InvitingUser,
    val invitesConfig: GroupInvitesConfig,
    val groupState: GroupState = GroupState.Loading,
    val linkState: LinkState = LinkState.Loading,
    val invitedContacts: List<String>? = null,
) {
    sealed class GroupState {
        data object Loading : GroupState()
        data class Content(val group: Group) : GroupState()
    }

    sealed class LinkState {
        data object Loading : LinkState()
        data class Content(val link: ShareLinkParams) : LinkState()
        data object Error : LinkState()
    }

    /** Tapping invite short of the minimum: onboarding tells why; elsewhere the page asks to go on. */
    sealed class Alert {
        data object LimitNotReached : Alert()
        data object ConfirmSkip : Alert()
    }

    companion object {
        /** [dependencies] is the graph the page's presenter is built from; the state doesn't keep it. */
        fun create(groupId: GroupId, account: InvitingUser, invitesConfig: GroupInvitesConfig, dependencies: Any?) =
            AddFriendsToGroupState(groupId, account, invitesConfig)
    }
}

/** The signed-in account as the invite page reads it (LocalUser): its key and its avatar. */
data class InvitingUser(val id: unnamed.UserId, val avatarUrl: String?)

/** What the invite page does: shares the group's link to a target, tells a failed share, or closes. */
sealed class InviteEvent {
    data class Share(val link: ShareLinkParams, val target: ShareTarget, val contactInvitationId: String, val group: Group) : InviteEvent()
    data object Failed : InviteEvent()
    data class Close(val group: Group) : InviteEvent()
    data object Done : InviteEvent()
}

/** The invite page's presenter: follows the group, fetches its share link (v1/share), and shares it. */
class Emitter(private val scope: CoroutineScope, private val component: AppComponent, initialState: AddFriendsToGroupState) {
    private val current = MutableStateFlow(initialState)
    val state: StateFlow<AddFriendsToGroupState> = current.asStateFlow()
    private val effects = MutableSharedFlow<InviteEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<InviteEvent> = effects.asSharedFlow()

    init {
        scope.launch {
            component.provideGroupFlows().flowsFor(initialState.groupId).filterNotNull()
                .collect { group -> current.update { it.copy(groupState = AddFriendsToGroupState.GroupState.Content(group)) } }
        }
        loadLink()
    }

    private fun loadLink() {
        scope.launch {
            val link = runCatching { component.provideGroupSyncRepo().mapToCategory(ShareTarget2.Group(current.value.groupId, null, false)) }
            current.update { it.copy(linkState = link.fold({ AddFriendsToGroupState.LinkState.Content(it) }, { AddFriendsToGroupState.LinkState.Error })) }
        }
    }

    /** Shares the link to [target]; without it (or the group) the share fails, and the link is fetched again. */
    fun share(target: ShareTarget) {
        val value = current.value
        val link = (value.linkState as? AddFriendsToGroupState.LinkState.Content)?.link
        val group = (value.groupState as? AddFriendsToGroupState.GroupState.Content)?.group
        if (link != null && group != null) {
            effects.tryEmit(InviteEvent.Share(link, target, "${group.id}_${System.currentTimeMillis()}", group))
        } else {
            effects.tryEmit(InviteEvent.Failed)
            loadLink()
        }
    }
}

/** The invite page's presenter, built in the page's scope from the graph. */
fun CoroutineScope.Emitter(initialState: AddFriendsToGroupState) = Emitter(this, unnamed.getAppComponent(), initialState)

/** The signed-in account (LocalAccount) under the name and in the form the invite page reads it. */
object LocalInvitingUser {
    val current: InvitingUser
        @androidx.compose.runtime.Composable get() = unnamed.LocalAccount.current.let { InvitingUser(unnamed.UserId(it.id.value), it.avatarUrl) }
}
