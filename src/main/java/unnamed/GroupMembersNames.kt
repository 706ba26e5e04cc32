package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.stringResource

/*
 * The group's members page (GroupMembersPage) and its presenter (GroupMembersPresenter, of another
 * version): the state, events and actions they name, and the page's pieces.
 */

/** A group's share link: not asked for, being fetched (a share waiting for it), or there. */
sealed class ShareLinkState {
    data object Empty : ShareLinkState()
    data class Loading(val pendingShare: Boolean) : ShareLinkState()
    data class Loaded(val shareLink: ShareLinkParams) : ShareLinkState()
}

/** A member's menu: closed, open for a member, or the member was reported. */
sealed class ContextMenuState {
    data object Hidden : ContextMenuState()
    data class Visible(val params: GroupMembersProfileContextMenuParams) : ContextMenuState()
    data object Reported : ContextMenuState()
}

/** The members page's state: the group, its share link and the member menu; [dialog] is what shows over the list. */
data class GroupMembersState(
    val group: Group,
    val shareLink: ShareLinkState = ShareLinkState.Empty,
    val contextMenu: ContextMenuState = ContextMenuState.Hidden,
) {
    val dialog: Dialog
        get() = when (val menu = contextMenu) {
            ContextMenuState.Hidden -> Dialog.None
            is ContextMenuState.Visible -> Dialog.MemberMenu(menu.params)
            ContextMenuState.Reported -> Dialog.Error
        }

    sealed class Dialog {
        data class MemberMenu(val menu: GroupMembersProfileContextMenuParams) : Dialog()
        data object Error : Dialog()
        data object None : Dialog()
    }
}

/** What the members presenter folds into its state. */
sealed class ProfileEvent {
    data class GroupUpdate(val group: Group) : ProfileEvent()
    data object GroupDeleted : ProfileEvent()
    data object AddParticipants : ProfileEvent()
    data class OpenProfile(val userId: UserId) : ProfileEvent()
    data object Share : ProfileEvent()
    data class OnShareLinkUpdate(val state: ShareLinkState) : ProfileEvent()
    data class AddFriend(val userId: UserId) : ProfileEvent()
    data class OpenContextMenu(val profile: String) : ProfileEvent()
    data object ProfileReported : ProfileEvent()
    data object Back : ProfileEvent()
}

/** The members presenter's one-off effects. */
sealed class GroupAction {
    data class OpenProfile(val userId: UserId) : GroupAction()
    data class AddParticipants(val group: Group) : GroupAction()
    data class Share(val shareLink: ShareLinkParams) : GroupAction()
    data object Close : GroupAction()
}

/** What the members page sends. */
sealed class GroupMembersIntent {
    data object Close : GroupMembersIntent()
    data class OpenProfile(val userId: UserId) : GroupMembersIntent()
    data class AddFriend(val userId: UserId) : GroupMembersIntent()
    data class OpenMemberMenu(val profile: LightProfile) : GroupMembersIntent()
    data object AddParticipants : GroupMembersIntent()
    data object Share : GroupMembersIntent()
    data object RemoveMember : GroupMembersIntent()
    data object DismissDialog : GroupMembersIntent()
}

/**
 * The page's intents as the presenter's events: closing and dismissing are its back step; guess:
 * removing a member has no event in this presenter, so it closes the menu too.
 */
fun GroupMembersPresenter.dispatch(intent: GroupMembersIntent) = dispatch(
    when (intent) {
        GroupMembersIntent.Close, GroupMembersIntent.DismissDialog, GroupMembersIntent.RemoveMember -> ProfileEvent.Back
        is GroupMembersIntent.OpenProfile -> ProfileEvent.OpenProfile(intent.userId)
        is GroupMembersIntent.AddFriend -> ProfileEvent.AddFriend(intent.userId)
        is GroupMembersIntent.OpenMemberMenu -> ProfileEvent.OpenContextMenu(intent.profile.id.value)
        GroupMembersIntent.AddParticipants -> ProfileEvent.AddParticipants
        GroupMembersIntent.Share -> ProfileEvent.Share
    },
)

val GroupMembersPresenter.effects: Flow<GroupAction> get() = events

fun <S, E> StateReducerFlow(initialState: S, actions: Flow<E>, reducer: suspend (S, E) -> S): Flow<S> =
    ReducingFlow(initialState, actions, reducer)

/** The members presenter for [params]' group, built from the graph. */
fun GroupMembersPresenter(params: GroupMembersParams, dependencies: AppComponent, scope: CoroutineScope) =
    GroupMembersPresenter(
        scope,
        GroupMembersState(params.group),
        dependencies.provideGroupFlows(),
        SetFollowingStatusUseCase(dependencies.provideAccountUpdater()),
        GetShareLinkUseCase(dependencies.provideGroupSyncRepo()),
    )

/** The group [id] as the graph's group observer follows it (the members and their profiles come with the fetched group). */
operator fun GroupFlows.invoke(id: GroupId): Flow<Group> =
    getAppComponent().groupInfoRepo()(id).map { (it as GetGroupUseCase.Result.Loaded).group }

/** Sends a friend request to a user (v1/account/follow), or takes one back (v1/account/unfollow). */
class SetFollowingStatusUseCase(private val api: AccountApiImpl) {
    suspend operator fun invoke(userId: UserId, follow: Boolean) {
        val body = FollowBody(listOf(userId.value), "group_members", emptyMap(), emptyMap())
        if (follow) api.update(body) else api.deleteFriends(body)
    }
}

/** The group's share link (v1/share), as the members page keeps it. */
class GetShareLinkUseCase(private val links: ShareLinkCreator) {
    suspend operator fun invoke(group: Group): ShareLinkState =
        runCatching { links.mapToCategory(ShareTarget2.Group(group.id, null, false)) }
            .fold({ ShareLinkState.Loaded(it) }, { ShareLinkState.Empty })
}

fun Group.ownerIds(): Set<UserId> = GroupMemberUtils.ownerIds(this)

val LightProfile.friendshipStatus: FriendState get() = friendState

fun OwnerFlag.sortedBy(selector: (Participant3) -> MemberRole): List<Participant3> = all.sortedBy(selector)

@Composable
fun <T : Any> rememberScoped(key: Any?, factory: (AppComponent, CoroutineScope) -> T): T = rememberPresenter(key, factory)

@Composable
fun BackPressHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)

val HeaderArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween

@Composable
fun ToolbarButton(icon: org.jetbrains.compose.resources.DrawableResource, onClick: () -> Unit) = ToolbarIconButton(icon, onClick)

val SignInDimensions.spacingXxs: Dp get() = 1.dp
val SignInDimensions.spacingHairline: Dp get() = 2.dp
val SignInDimensions.spacingXs: Dp get() = 4.dp
val SignInDimensions.spacingS: Dp get() = 6.dp
val SignInDimensions.spacingSm: Dp get() = 6.dp
val SignInDimensions.spacingM: Dp get() = 10.dp
val SignInDimensions.spacingL: Dp get() = 16.dp
val SignInDimensions.spacingXl: Dp get() = 20.dp
val SignInDimensions.spacingXxl: Dp get() = 16.dp
val SignInDimensions.onlineIndicatorSize: Dp get() = 12.dp

/** Whether members were active lately, as the members list marks them. */
class MemberPresence {
    fun observeOnline(user: LightProfile): Flow<Boolean> =
        flowOf(TimestampFactory.epochMillis() - user.lastActiveTimestampMs < 5 * 60_000L)
}

fun AppComponent.presenceRepository(): MemberPresence = MemberPresence()

/** A member's menu: remove the member, or close. */
@Composable
fun MemberMenuSheet(menu: GroupMembersProfileContextMenuParams, onRemove: () -> Unit, onDismiss: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onRemove) { Text(stringResource(Res.string.remove)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        text = { Text(menu.group.members.firstOrNull { it.id.value == menu.profileId }?.displayName() ?: menu.profileId) },
    )

@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.ok)) } },
        text = { Text(message) },
    )
