/*
 * Builds the Compose screen for adding people to a group. It switches on the group's load state,
 * and once the group is loaded it lays out four parts: a card with the invited people, a grid of
 * people not yet invited, a row of share targets and a bottom action button. All data comes in
 * through AddFriendsToGroupState, and every user action leaves through the callback lambdas given
 * to InviteScreen, which are passed down to InviteContent, FriendsList, FriendGrid and FriendItem;
 * nothing here changes the state itself. FriendsList and FriendGrid split the same merged list of
 * group participants plus friends by membership in state.invitedIds, so a change to invitedIds
 * moves a person from one section to the other. Sizes, shapes and fonts come from the LocalDimens,
 * LocalShapes and LocalFontSizes composition locals, and the signed-in user comes from
 * LocalAccount.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlin.math.ceil
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Circular share tile sized to dimens.itemWidth, the same width FriendItem uses, so it lines up
 * with the avatars in the invited row. The clip comes before background and clickable, so both the
 * fill and the tap area are circular, and the label wraps to at most two lines before it is
 * ellipsized.
 */
@Composable
fun ShareButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    Column(
        modifier = modifier.width(dimens.itemWidth),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(shapes.circle)
                .background(AppColors.avatarBackground)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_share),
                contentDescription = null,
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.height(dimens.textSpacing))
        Text(
            text = stringResource(Res.string.share),
            color = Color.White,
            fontSize = fontSizes.small,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Entry point that picks a layout from state.groupState. The Loading and Error branches still draw
 * the TopBar so the user can close the screen before the group has loaded. Only the Data branch
 * hands a group to InviteContent, which then handles the separate friends loading state itself.
 */
@Composable
fun InviteScreen(
    state: AddFriendsToGroupState,
    share: (ShareTarget) -> Unit,
    invite: (LightProfile) -> Unit,
    reloadGroup: () -> Unit,
    reloadFriends: () -> Unit,
    toggleShowAllFriends: () -> Unit,
    next: () -> Unit,
    close: () -> Unit,
) {
    // Binding groupState in the subject lets Kotlin smart-cast it to Data in that branch, which is
    // the only way groupState.group can be read here.
    when (val groupState = state.groupState) {
        AddFriendsToGroupState.GroupState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopBar(
                    state = state,
                    onClose = close
                )
                // weight(1f) inside the Column gives the indicator all the height left under the
                // TopBar, so it is centred in the rest of the screen rather than stuck under the
                // bar.
                LoadingIndicator(
                    modifier = Modifier.weight(1f)
                )
            }
        }

        is AddFriendsToGroupState.GroupState.Data -> {
            InviteContent(
                state = state,
                group = groupState.group,
                share = share,
                invite = invite,
                reloadFriends = reloadFriends,
                toggleShowAllFriends = toggleShowAllFriends,
                next = next,
                close = close,
            )
        }

        AddFriendsToGroupState.GroupState.Error -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopBar(
                    state = state,
                    onClose = close
                )
                // Retry calls only reloadGroup; the friends list has its own retry, wired to
                // reloadFriends inside InviteContent.
                ErrorScreen(
                    modifier = Modifier.weight(1f),
                    onRetry = reloadGroup
                )
            }
        }
    }
}

/**
 * Four-column grid of people who can still be invited, with a show all or show less toggle.
 * Collapsed it shows only the first four entries. Tapping an entry hands the profile to
 * onFriendClick, and InviteContent wires that to invite.
 */
@Composable
fun FriendGrid(
    modifier: Modifier = Modifier,
    group: Group,
    friends: List<LightProfile>,
    state: AddFriendsToGroupState,
    onFriendClick: (LightProfile) -> Unit,
    onToggleShowAll: () -> Unit,
) {
    val account = LocalAccount.current
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    // Group members and friends that are neither the current user nor already invited
    val notInvitedFriends = remember(group.participants, friends, state.invitedIds) {
        (group.participants.map { it.user } + friends)
            .filter { it.id != account.id && UserId(it.id) !in state.invitedIds }
            .distinctBy { UserId(it.id) }
    }
    // When everyone is already invited or the lists are empty, nothing is emitted at all, not even
    // the section title.
    if (notInvitedFriends.isNotEmpty()) {
        Column(
            modifier = modifier.padding(horizontal = dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SectionTitle(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = dimens.smallPadding, bottom = dimens.textSpacing),
                icon = painterResource(Res.drawable.ic_friends),
                title = stringResource(Res.string.friends)
            )
            // Row count is the list size divided by four, rounded up. For example, 9 people gives
            // ceil(2.25) = 3 rows covering indices 0 to 11, so the last row holds one person and
            // three empty slots.
            for (i in 0 until ceil(notInvitedFriends.size / 4f).toInt()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    for (j in 0 until 4) {
                        // Only the first row is shown unless all friends are expanded
                        if (i * 4 + j < 4 || state.shouldShowAllFriends) {
                            // Slot index is row times four plus column, so row 2, column 1 reads
                            // index 9. getOrNull returns null for slots past the end of the last
                            // row instead of throwing.
                            val friend = notInvitedFriends.getOrNull(i * 4 + j)
                            if (friend != null) {
                                FriendItem(
                                    modifier = Modifier
                                        .padding(vertical = dimens.smallPadding)
                                        .padding(horizontal = dimens.itemPadding)
                                        .weight(1f)
                                        .requiredWidth(dimens.itemWidth),
                                    friend = friend,
                                    isInvited = false,
                                    onClick = { onFriendClick(friend) },
                                )
                            } else {
                                // An empty Box with the same padding, weight and width fills each
                                // unused slot. Without it, SpaceBetween would spread a short last
                                // row across the full width and it would not line up with the rows
                                // above.
                                Box(
                                    modifier = Modifier
                                        .padding(vertical = dimens.smallPadding)
                                        .padding(horizontal = dimens.itemPadding)
                                        .weight(1f)
                                        .requiredWidth(dimens.itemWidth)
                                )
                            }
                        }
                    }
                }
            }
            // The toggle only appears when there is more than one row's worth of people, that is
            // five or more. Its label follows state.shouldShowAllFriends, and flipping that flag
            // is left to the caller through onToggleShowAll.
            if (notInvitedFriends.size > 4) {
                Text(
                    text = stringResource(
                        if (state.shouldShowAllFriends) Res.string.show_less else Res.string.show_all
                    ),
                    modifier = Modifier
                        .padding(top = dimens.mediumPadding)
                        .clip(shapes.pill)
                        .background(AppColors.chipBackground)
                        .clickable(onClick = onToggleShowAll)
                        .padding(vertical = dimens.listPadding)
                        .padding(horizontal = dimens.chipPadding),
                    fontSize = fontSizes.small,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Full-width pill button with an optional loading overlay. enabled changes only the background and
 * text colours; the click handler is switched off only while loading is true. The default label is
 * Res.string.next.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    text: StringResource = Res.string.next,
    onClick: () -> Unit,
) {
    val fontSizes = LocalFontSizes.current
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.button)
            .background(if (enabled) AppColors.primary else AppColors.disabled)
            .clickable(enabled = !loading, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(text),
            modifier = Modifier.padding(vertical = dimens.smallPadding),
            color = if (enabled) Color.Black else AppColors.disabledText,
            fontSize = fontSizes.medium,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // While loading, the indicator is sized to match the parent and painted with the primary
        // colour, so it hides the label completely instead of drawing over it.
        if (loading) {
            LoadingIndicator(
                modifier = Modifier
                    .matchParentSize()
                    .background(AppColors.primary),
                color = AppColors.onPrimary
            )
        }
    }
}

/**
 * Avatar and name tile for one profile. requiredWidth forces dimens.itemWidth even when the parent
 * offers a different width, such as the weight(1f) cells in FriendGrid, so every tile has the same
 * size. Tapping the avatar passes this friend to onClick.
 */
@Composable
fun FriendItem(
    modifier: Modifier = Modifier,
    friend: LightProfile,
    isInvited: Boolean,
    onClick: (LightProfile) -> Unit,
) {
    val account = LocalAccount.current
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    Column(
        modifier = modifier.requiredWidth(dimens.itemWidth),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .requiredWidth(dimens.itemWidth)
                .aspectRatio(1f)
                .clip(shapes.circle)
                .background(AppColors.avatarBackground)
                .clickable(onClick = { onClick(friend) }),
            contentAlignment = Alignment.Center
        ) {
            // The image is clipped by the parent Box and cropped to fill it, so non-square avatars
            // still show as full circles.
            AsyncImage(
                url = friend.avatarUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // Invited tiles get a 60 percent black layer over the avatar and a primary-tinted
            // check icon drawn on top. This order matters, because the Box stacks its children in
            // the order they are declared.
            if (isInvited) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = 0.6f))
                )
                Icon(
                    painter = painterResource(Res.drawable.ic_check),
                    contentDescription = null,
                    tint = AppColors.primary
                )
            }
        }
        Spacer(modifier = Modifier.height(dimens.textSpacing))
        // The signed-in user sees the localized "you" string instead of their own name; everyone
        // else is shown through FullNames.formatFullName.
        Text(
            text = if (friend.id == account.id) stringResource(Res.string.you) else FullNames.formatFullName(friend),
            color = Color.White,
            fontSize = fontSizes.small,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Layout for a loaded group. A Box stacks the scrolling content and the ActionButton, so the
 * button stays fixed at the bottom while the column scrolls under it. The content runs from top to
 * bottom as: the invited card, the friends section chosen by friendsState, then the share targets.
 */
@Composable
fun InviteContent(
    state: AddFriendsToGroupState,
    group: Group,
    share: (ShareTarget) -> Unit,
    invite: (LightProfile) -> Unit,
    reloadFriends: () -> Unit,
    toggleShowAllFriends: () -> Unit,
    next: () -> Unit,
    close: () -> Unit,
) {
    val dimens = LocalDimens.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(
                state = state,
                onClose = close
            )
            // weight(1f) sizes the column to the height left under the TopBar, which gives
            // verticalScroll a bounded height to scroll within.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val friendsState = state.friendsState
                // Anything other than Data becomes an empty list. While friends are loading or
                // have failed, FriendsList therefore still shows invited group participants, just
                // without any friends added to them.
                val friends = remember(friendsState) {
                    (friendsState as? AddFriendsToGroupState.FriendsState.Data)?.friends ?: emptyList()
                }
                FriendsList(
                    modifier = Modifier.fillMaxWidth(),
                    group = group,
                    friends = friends,
                    state = state,
                    share = share,
                    invite = invite,
                )
                // The friends section has three forms: the grid for Data, a title with a retry
                // message for Error, and a title with a spinner for Loading. All three keep the
                // same section title and padding, so the layout does not jump when the state
                // changes.
                when (friendsState) {
                    is AddFriendsToGroupState.FriendsState.Data -> {
                        FriendGrid(
                            modifier = Modifier.fillMaxWidth(),
                            group = group,
                            friends = friendsState.friends,
                            state = state,
                            onFriendClick = invite,
                            onToggleShowAll = toggleShowAllFriends,
                        )
                    }

                    AddFriendsToGroupState.FriendsState.Error -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimens.screenPadding),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            SectionTitle(
                                modifier = Modifier
                                    .align(Alignment.Start)
                                    .padding(top = dimens.smallPadding, bottom = dimens.textSpacing),
                                icon = painterResource(Res.drawable.ic_friends),
                                title = stringResource(Res.string.friends)
                            )
                            ErrorMessage(
                                modifier = Modifier
                                    .padding(top = dimens.listPadding)
                                    .fillMaxWidth(),
                                onRetry = reloadFriends
                            )
                        }
                    }

                    AddFriendsToGroupState.FriendsState.Loading -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimens.screenPadding),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            SectionTitle(
                                modifier = Modifier
                                    .align(Alignment.Start)
                                    .padding(top = dimens.smallPadding, bottom = dimens.textSpacing),
                                icon = painterResource(Res.drawable.ic_friends),
                                title = stringResource(Res.string.friends)
                            )
                            LoadingIndicator(
                                modifier = Modifier
                                    .padding(top = dimens.listPadding)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
                SectionTitle(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = dimens.screenPadding)
                        .padding(start = dimens.screenPadding),
                    icon = painterResource(Res.drawable.ic_send),
                    title = stringResource(Res.string.share_via)
                )
                // Horizontally scrolling row of share targets. Each button passes its fixed
                // ShareTarget to the shared share callback, and the spacers at both ends add inset
                // padding inside the scrolled content.
                Row(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(top = dimens.sectionPadding)
                        .padding(bottom = dimens.mediumPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.width(dimens.largePadding))
                    ShareTargetButton(
                        modifier = Modifier.padding(horizontal = dimens.mediumPadding),
                        target = ShareTarget.WHATSAPP,
                        onShare = share
                    )
                    ShareTargetButton(
                        modifier = Modifier.padding(horizontal = dimens.mediumPadding),
                        target = ShareTarget.INSTAGRAM,
                        onShare = share
                    )
                    ShareTargetButton(
                        modifier = Modifier.padding(horizontal = dimens.mediumPadding),
                        target = ShareTarget.MESSAGES,
                        onShare = share
                    )
                    ShareTargetButton(
                        modifier = Modifier.padding(horizontal = dimens.mediumPadding),
                        target = ShareTarget.SNAPCHAT,
                        onShare = share
                    )
                    ShareTargetButton(
                        modifier = Modifier.padding(horizontal = dimens.mediumPadding),
                        target = ShareTarget.GENERAL,
                        onShare = share
                    )
                    Spacer(modifier = Modifier.width(dimens.largePadding))
                }
                // Leaves room for the button overlaid at the bottom
                Spacer(modifier = Modifier.height(dimens.bottomBarHeight))
            }
        }
        // The modifier order matters here: the gradient background is applied before the paddings,
        // so it covers the padded area too and fades the scrolled content into black behind the
        // button. The button is enabled once state.inviteCount is above zero, and it shows the
        // spinner while state.isSubmitting is true.
        ActionButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f), Color.Black)
                    )
                )
                .padding(top = dimens.largePadding)
                .padding(vertical = dimens.sectionPadding)
                .padding(horizontal = dimens.screenPadding),
            enabled = state.inviteCount > 0,
            loading = state.isSubmitting,
            onClick = next,
        )
    }
}

/**
 * Card that shows the group name and a horizontal row of already-invited people. The row always
 * starts with the signed-in user and ends with a share button. Tapping an invited person calls
 * invite with that profile again, and what that does is left to the caller.
 */
@Composable
fun FriendsList(
    modifier: Modifier = Modifier,
    group: Group,
    friends: List<LightProfile>,
    state: AddFriendsToGroupState,
    share: (ShareTarget) -> Unit,
    invite: (LightProfile) -> Unit,
) {
    val account = LocalAccount.current
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    // Group members and friends that are already invited, excluding the current user
    val invitedFriends = remember(group.participants, friends, state.invitedIds) {
        (group.participants.map { it.user } + friends)
            .filter { it.id != account.id && UserId(it.id) in state.invitedIds }
            .distinctBy { UserId(it.id) }
    }
    // The state is remembered by the invited count, so it is rebuilt and its scroll position reset
    // whenever someone is added or removed. With more than four invited, it starts at
    // Int.MAX_VALUE, past the last item, rather than at 0, so the row does not start at its first
    // entry.
    val listState = remember(invitedFriends.size) {
        LazyListState(firstVisibleItemIndex = if (invitedFriends.size > 4) Int.MAX_VALUE else 0)
    }
    Column(
        modifier = modifier
            .padding(horizontal = dimens.screenPadding)
            .padding(bottom = dimens.screenPadding)
            .clip(shapes.card)
            .background(AppColors.cardBackground)
            .padding(vertical = dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = annotatedStringResource(Res.string.group_members, group.name),
            color = Color.White,
            fontSize = fontSizes.large,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(dimens.screenPadding))
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimens.bottomBarHeight + dimens.screenPadding + dimens.itemPadding),
            state = listState,
            contentPadding = PaddingValues(horizontal = dimens.listPadding),
            horizontalArrangement = Arrangement.Center
        ) {
            // The signed-in account is turned into a LightProfile so it can be drawn with
            // FriendItem. It always shows as invited, and its click does nothing.
            item {
                // Remembered by account, so TimestampFactory.now runs once per account instead of
                // on every recomposition.
                val friend = remember(account) {
                    LightProfile(
                        id = account.id,
                        username = account.username,
                        firstName = account.firstName,
                        lastName = account.lastName,
                        phoneNumber = account.phoneNumber,
                        avatarUrl = account.avatarUrl,
                        friendState = FriendStatus.NONE,
                        lastActiveTimestampMs = TimestampFactory.now(DefaultClock),
                    )
                }
                FriendItem(
                    modifier = Modifier
                        .padding(horizontal = dimens.itemSpacing),
                    friend = friend,
                    isInvited = true,
                    onClick = {},
                )
            }
            // Using the profile id as the key keeps each item's remembered state attached to the
            // same person when the list changes. Duplicates were already removed by distinctBy in
            // invitedIds, so the keys are unique.
            items(invitedFriends, key = { it.id }) { friend ->
                val isInvited = remember(friend.id, state.invitedIds) {
                    // Every entry in invitedFriends was chosen by this same membership test, so
                    // this is true at the time the list is built. It is remembered by the id and
                    // the invitedIds set, so it is recomputed only when either changes.
                    state.invitedIds.contains(UserId(friend.id))
                }
                FriendItem(
                    modifier = Modifier
                        .padding(horizontal = dimens.itemSpacing),
                    friend = friend,
                    isInvited = isInvited,
                    onClick = { invite(friend) },
                )
            }
            // Trailing tile in the invited row; it always shares to ShareTarget.WHATSAPP rather
            // than letting the user pick a target.
            item {
                ShareButton(
                    modifier = Modifier
                        .padding(horizontal = dimens.itemSpacing),
                    onClick = { share(ShareTarget.WHATSAPP) },
                )
            }
        }
    }
}

/**
 * Full-width bar holding only the close action. Every InviteScreen branch places it above its
 * content.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    state: AddFriendsToGroupState,
    onClose: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconActionButton(
            icon = Res.drawable.ic_close,
            onClick = onClose
        )
    }
}
