/*
 * Renders a group's member list in Compose and connects it to a presenter. GroupMembersPage gets a
 * presenter keyed by the group id, collects its state and one-off effects, and turns every UI
 * event into a GroupMembersIntent sent through dispatch. The presenter answers either with new
 * state, which redraws the list and chooses the dialog, or with a GroupAction effect that the page
 * maps to navigation, sharing or closing. MembersContent draws the header and a lazy list: an
 * add-members row followed by participants sorted by role. Each participant row is drawn by
 * UserItem, which also watches that user's online presence in its own keyed scope.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.salo.platform.navigation.share
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * A full-width row that only reports taps through onClick. Because clickable comes before padding
 * in the modifier chain, the padding area also responds to taps.
 */
@Composable
fun AddMembersButton(
    onClick: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimens.spacingM + dimens.spacingXxs)
            .padding(horizontal = dimens.spacingXl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon sits in a translucent gray circle the size of an avatar, so it lines up with
        // the avatars in UserItem. The vertical padding shrinks the space for the glyph, and
        // FillHeight scales the glyph to fit what is left.
        Image(
            painter = painterResource(Res.drawable.ic_add_user),
            contentDescription = null,
            modifier = Modifier
                .size(dimens.avatarSize)
                .clip(shapes.circle)
                .background(Color.Gray.copy(alpha = 0.2f))
                .padding(vertical = dimens.spacingL),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(GroupColors.accent),
        )
        // Using weight(1f, fill = false) lets the label take no more than the leftover width
        // without stretching, so a long translation is cut to one ellipsized line.
        Text(
            text = stringResource(Res.string.add_members),
            modifier = Modifier
                .padding(horizontal = dimens.spacingM)
                .weight(1f, fill = false),
            color = Color.Gray,
            fontSize = fontSizes.body,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Holds no state of its own beyond the sorted list. It reads GroupMembersState and hands every
 * user action to the matching callback, leaving the meaning of each action to the caller.
 */
@Composable
fun MembersContent(
    state: GroupMembersState,
    openProfile: (UserId) -> Unit,
    addFriend: (UserId) -> Unit,
    openUser: (LightProfile) -> Unit,
    onAddParticipants: () -> Unit,
    onShare: () -> Unit,
    onClose: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    // Sorted by role; only recomputed when the participant list changes
    val sortedMembers = remember(state.group.participants) {
        // sortedBy is stable, so members with the same role keep their original relative order.
        state.group.participants.sortedBy { it.role }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(GroupColors.surface.copy(alpha = 0.9f))
                .statusBarsPadding()
                .padding(bottom = dimens.spacingS),
            horizontalArrangement = HeaderArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToolbarButton(
                icon = Res.drawable.ic_close,
                onClick = onClose,
            )
            // The count comes from sortedMembers.size, which is the number of participants. The
            // add-members row is not counted.
            Text(
                text = stringResource(Res.string.members_count, sortedMembers.size),
                color = Color.Gray,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.SemiBold,
            )
            IconButton(
                onClick = onShare,
                modifier = Modifier
                    .padding(dimens.spacingS),
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_share),
                    contentDescription = null,
                )
            }
        }
        // navigationBarsPadding keeps the last rows clear of the system navigation bar, and
        // contentPadding adds space above the first item and below the last.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            contentPadding = PaddingValues(vertical = dimens.spacingL),
        ) {
            // The add-members entry is always the first item, so it still shows when the
            // participant list is empty.
            item {
                AddMembersButton(
                    onClick = onAddParticipants,
                )
            }
            // Each row's lambdas capture that member. Profile and add-friend pass only the user
            // id, while the more action passes the whole user object so the presenter can build
            // the member menu.
            items(sortedMembers) { member ->
                UserItem(
                    participant = member,
                    onClick = { openProfile(member.user.id) },
                    onAddFriend = { addFriend(member.user.id) },
                    onMore = { openUser(member.user) },
                )
            }
        }
    }
}

/**
 * Connects the presenter to the screen. The navigation callbacks passed in run only when the
 * presenter emits the matching effect, never directly from a tap.
 */
@Composable
fun GroupMembersPage(
    params: GroupMembersParams,
    addParticipants: (Group) -> Unit,
    openProfile: (UserId) -> Unit,
    close: () -> Unit,
) {
    val account = LocalAccount.current
    // Keying by group id means recompositions reuse the same presenter, while a different group id
    // produces a new one.
    val presenter = rememberScoped(params.group.id) { dependencies, scope ->
        GroupMembersPresenter(params, dependencies, scope)
    }
    val state by presenter.state.collectAsState()

    // Effects are one-shot actions, so navigation and sharing happen here and not in state. The
    // share call adds the group name and whether the current account's id is among the group's
    // owner ids.
    CollectEffects(presenter.effects) { action ->
        when (action) {
            is GroupAction.OpenProfile -> openProfile(action.userId)
            is GroupAction.AddParticipants -> addParticipants(action.group)
            is GroupAction.Share -> share(
                action.shareLink,
                mapOf(
                    "album_name" to params.group.name,
                    "ownership" to params.group.ownerIds().contains(account.id),
                ),
                2,
            )
            // Close carries no data, so it is matched as a value instead of with an is-check.
            GroupAction.Close -> close()
        }
    }

    // A system back press sends the same Close intent as the toolbar close button, so the
    // presenter handles both in one place.
    BackPressHandler(
        onBack = { presenter.dispatch(GroupMembersIntent.Close) },
    )
    TrackScreen(screen = AnalyticsScreen.GROUP_MEMBERS)

    MembersContent(
        state = state,
        openProfile = { presenter.dispatch(GroupMembersIntent.OpenProfile(it)) },
        addFriend = { presenter.dispatch(GroupMembersIntent.AddFriend(it)) },
        openUser = { presenter.dispatch(GroupMembersIntent.OpenMemberMenu(it)) },
        onAddParticipants = { presenter.dispatch(GroupMembersIntent.AddParticipants) },
        onShare = { presenter.dispatch(GroupMembersIntent.Share) },
        onClose = { presenter.dispatch(GroupMembersIntent.Close) },
    )

    // Only one dialog is shown at a time, chosen by state.dialog. Removing a member and dismissing
    // both go back through intents, so the presenter decides when the dialog state goes back to
    // None.
    when (val dialog = state.dialog) {
        is GroupMembersState.Dialog.MemberMenu -> MemberMenuSheet(
            menu = dialog.menu,
            onRemove = { presenter.dispatch(GroupMembersIntent.RemoveMember) },
            onDismiss = { presenter.dispatch(GroupMembersIntent.DismissDialog) },
        )
        is GroupMembersState.Dialog.Error -> ErrorDialog(
            message = stringResource(Res.string.something_went_wrong),
            onDismiss = { presenter.dispatch(GroupMembersIntent.DismissDialog) },
        )
        is GroupMembersState.Dialog.None -> Unit
    }
}

@Composable
fun UserItem(
    participant: Group.Participant,
    onClick: () -> Unit,
    onAddFriend: () -> Unit,
    onMore: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    val user = participant.user
    // Presence is held in a scope keyed by the user id, so each row keeps a single subscription
    // for as long as that key stays the same. The value starts as false until the repository
    // emits. Eagerly starts collecting as soon as stateIn runs, and wrapping the source in flow
    // with emitAll delays the observeOnline call until that collection begins.
    val isOnline by rememberScoped(user.id) { dependencies, scope ->
        flow { emitAll(dependencies.presenceRepository().observeOnline(user)) }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimens.spacingM)
            .padding(horizontal = dimens.spacingXl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            RemoteImage(
                url = user.avatarUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(dimens.avatarSize)
                    .clip(shapes.circle),
                contentScale = ContentScale.Crop,
            )
            // The dot is built in layers: the outer circle is filled with the screen background,
            // spacingHairline of padding leaves a ring of that colour, and the inner circle is
            // filled with the accent.
            if (isOnline) {
                // Online dot with a ring in the background colour, at the avatar's bottom end
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(x = -dimens.spacingXs, y = dimens.spacingXxs)
                        .size(dimens.onlineIndicatorSize)
                        .clip(shapes.circle)
                        .background(GroupColors.background)
                        .padding(dimens.spacingHairline)
                        .clip(shapes.circle)
                        .background(GroupColors.accent),
                )
            }
        }
        // weight(1f) gives the name column all the remaining width, which pushes the friend pill
        // and the more icon to the row's end.
        Column(
            modifier = Modifier
                .padding(horizontal = dimens.spacingM)
                .weight(1f),
        ) {
            Row {
                // fill = false lets the name shrink and ellipsize so the owner label after it
                // stays visible.
                Text(
                    text = user.displayName(),
                    modifier = Modifier
                        .weight(1f, fill = false),
                    color = Color.Gray,
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Only participants with the OWNER role get the extra owner label.
                if (participant.role == Group.Role.OWNER) {
                    Text(
                        text = stringResource(Res.string.owner),
                        color = Color.Gray.copy(alpha = 0.5f),
                        fontSize = fontSizes.body,
                    )
                }
            }
            Spacer(Modifier.height(dimens.spacingHairline))
            Text(
                text = "@" + user.username,
                color = Color.Gray.copy(alpha = 0.5f),
                fontSize = fontSizes.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // How each friendship status is shown: REQUEST_SENT gets a muted pill that cannot be
        // tapped, REQUEST_RECEIVED and IDLE get an accent pill that calls onAddFriend, and NONE
        // and FRIEND get no pill.
        when (user.friendshipStatus) {
            FriendState.NONE -> Unit
            FriendState.REQUEST_SENT -> {
                Box(
                    modifier = Modifier
                        .clip(shapes.rounded)
                        .background(GroupColors.muted)
                        .padding(vertical = dimens.spacingSm)
                        .padding(horizontal = dimens.spacingXxl),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(Res.string.request_sent).lowercase(),
                        color = Color.Gray,
                        fontSize = fontSizes.label,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            FriendState.REQUEST_RECEIVED, FriendState.IDLE -> {
                Box(
                    modifier = Modifier
                        .clip(shapes.rounded)
                        .background(GroupColors.accent)
                        .clickable(onClick = onAddFriend)
                        .padding(vertical = dimens.spacingSm)
                        .padding(horizontal = dimens.spacingXxl),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(Res.string.add_friend).lowercase(),
                        color = Color.Black,
                        fontSize = fontSizes.label,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            FriendState.FRIEND -> Unit
        }
        // The more icon appears for every status except NONE, FRIEND included, so the member menu
        // can be opened for friends who have no pill.
        if (user.friendshipStatus != FriendState.NONE) {
            Icon(
                painter = painterResource(Res.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimens.spacingSm)
                    .noRippleClickable(onMore),
            )
        }
    }
}
