/*
 * Shows a modal bottom sheet of actions for a group and, for some entry points, one of its media.
 * The buttons shown depend on the entry point in the params and on checks of the current account
 * against the group's owners, its members and the media's author. GroupContextMenu owns the sheet
 * state and a GroupMediaRepository2. Save, share, report and reply clicks go to that repository,
 * and each event it emits is handled and then hides the sheet. Delete, leave and rename clicks go
 * straight to the caller's callbacks. close is called only once the sheet's current value becomes
 * Hidden, so back presses, swipes and repository events all end the same way.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.salo.platform.navigation.shareLink
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import racra.compose.smooth_corner_rect_library.AbsoluteSmoothCornerShape

/**
 * Displays a bottom sheet with the actions available for a group or a media item,
 * such as saving, sharing, deleting, reporting, leaving or renaming, depending on
 * the entry point and the current user's rights.
 *
 * @param params Contextual information about the group and media.
 * @param replyReported Called when the group reply is reported.
 * @param leaveGroup Called to leave the group.
 * @param deleteGroup Called to delete the group.
 * @param deleteMedia Called to delete the media.
 * @param changeName Called to change the group name.
 * @param close Called once the sheet has been hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupContextMenu(
    params: GroupContextMenuParams,
    replyReported: () -> Unit,
    leaveGroup: (Group) -> Unit,
    deleteGroup: (Group) -> Unit,
    deleteMedia: (GroupMedia) -> Unit,
    changeName: () -> Unit,
    close: () -> Unit,
) {
    // The account id is used only to build the share link's ownership attribute below.
    val account = LocalAccount.current
    val settings = LocalSettings.current
    val scope = rememberCoroutineScope()
    // One repository instance backs both the click handlers passed to the content and the events
    // flow observed below, so an action started from a button comes back here as an event.
    val repository: GroupMediaRepository2 = rememberViewModel { GroupMediaRepository2() }
    // The sheet opens fully, and with the half-expanded state skipped, a single hide goes straight
    // to Hidden, which is the value the collector below waits for.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )

    // state.hide() is a suspend call made directly in this handler, so the handler runs in a
    // coroutine. After the when block, every event hides the sheet, including the ones with an
    // empty branch.
    ObserveAsEvents(repository.events) { event ->
        when (event) {
            is ItemState.ShareLinkGeneratedState -> {
                // The ownership attribute is true when the group's owners contain the current
                // account id, the same test isCurrentUserMember applies.
                shareLink(
                    event.value,
                    mapOf(
                        "album_name" to params.group.name,
                        "ownership" to params.group.owners.contains(account.id),
                    ),
                )
            }

            // Deletion and leaving need no extra handling here; they still reach the hide below,
            // which closes the menu.
            ItemState.DeletedState, ItemState.GroupLeftState -> {}
            ItemState.DownloadedState -> {
                // Only a download gets user feedback in this handler; the sheet then hides as for
                // every other event.
                showToast(Res.string.mediaDownloaded, Res.drawable.icCheck)
            }

            ItemState.ReportedState -> {
                // The caller is told about the report before the sheet starts hiding.
                replyReported()
            }

            else -> {}
        }

        // Runs after the when branch, so the share link or toast is triggered before the sheet
        // animates away.
        state.hide()
    }

    // Closes the menu as soon as the sheet is hidden
    LaunchedEffect(state, close) {
        // snapshotFlow first emits the current value, Expanded, which the filter drops. close
        // therefore fires only after a real move to Hidden. Because the effect is keyed on close,
        // a new close lambda restarts the collection.
        snapshotFlow { state.currentValue }
            .filter { it == ModalBottomSheetValue.Hidden }
            .collect { close() }
    }

    // Back is routed through the sheet animation instead of closing at once; close then follows
    // from the collector above.
    BackHandler {
        scope.launch { state.hide() }
    }

    // The body slot is empty, so the layout supplies only the sheet and its half-transparent black
    // scrim. The sheet background is transparent so that the clipped black Column in the content
    // forms the visible surface.
    ModalBottomSheetLayout(
        sheetContent = {
            GroupContextMenuContent(
                params = params,
                onReply = repository::reply,
                onDelete = deleteMedia,
                onDeleteGroup = deleteGroup,
                onSave = repository::download,
                onShare = repository::share,
                onReport = repository::report,
                onLeave = leaveGroup,
                onChangeName = changeName,
            )
        },
        sheetState = state,
        sheetShape = settings.sheetShape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
    ) {

    }
}

/**
 * Stateless layout of the sheet: a handle, a title, a scrolling row of actions chosen by the entry
 * point and, for entry points other than Chat, a divider and a Reply button. Every click is
 * forwarded to a callback.
 */
@Composable
fun GroupContextMenuContent(
    params: GroupContextMenuParams,
    onReply: (Group, GroupMedia?) -> Unit,
    onDelete: (GroupMedia) -> Unit,
    onDeleteGroup: (Group) -> Unit,
    onSave: (GroupMedia) -> Unit,
    onShare: (Group) -> Unit,
    onReport: (Group, GroupMedia?) -> Unit,
    onLeave: (Group) -> Unit,
    onChangeName: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val colors = LocalColorScheme.current
    val settings = LocalSettings.current
    val group = params.group
    val entryPoint = params.entryPoint

    // The clip comes before the background, so the black fill takes the smooth shape, which rounds
    // only the top-left and top-right corners. navigationBarsPadding comes after the background,
    // so the black also extends behind the navigation bar.
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.mediumSpacing)
            .fillMaxWidth()
            .clip(
                AbsoluteSmoothCornerShape(
                    cornerRadiusTL = dimens.cornerRadius,
                    smoothnessAsPercentTL = 100,
                    cornerRadiusTR = dimens.cornerRadius,
                    smoothnessAsPercentTR = 100,
                )
            )
            .background(Color.Black)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(dimens.mediumSpacing))

        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimens.handleWidth)
                .height(dimens.extraSmallSpacing)
                .clip(settings.handleShape)
                .background(Color.White.copy(alpha = 0.25f))
        )

        Text(
            text = stringResource(Res.string.groupOptions),
            modifier = Modifier
                .padding(vertical = dimens.itemSpacing)
                .padding(bottom = dimens.mediumSpacing),
            fontSize = colors.titleSize,
            fontWeight = FontWeight.SemiBold,
        )

        // The row scrolls sideways when the buttons are wider than the sheet. The spacers at both
        // ends keep the first and last button away from the edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.width(dimens.smallSpacing))

            // Album entries use AlbumActionsSection, Chat entries use AlbumInfoSection and Info
            // entries use MemberActionsSection. Each section receives only the callbacks it can
            // trigger.
            when (entryPoint) {
                is GroupContextMenuParams.EntryPoint.Album -> {
                    AlbumActionsSection(
                        entryPoint,
                        group,
                        onDelete = onDelete,
                        onSave = onSave,
                        onShare = onShare,
                        onReport = onReport,
                    )
                }

                is GroupContextMenuParams.EntryPoint.Chat -> {
                    AlbumInfoSection(
                        entryPoint,
                        group,
                        onDelete = onDelete,
                        onSave = onSave,
                        onReport = onReport,
                    )
                }

                is GroupContextMenuParams.EntryPoint.Info -> {
                    MemberActionsSection(
                        entryPoint,
                        group,
                        onDeleteGroup = onDeleteGroup,
                        onShare = onShare,
                        onReport = onReport,
                        onLeave = onLeave,
                        onChangeName = onChangeName,
                    )
                }
            }

            Spacer(modifier = Modifier.width(dimens.smallSpacing))
        }

        // Chat entries get neither the divider nor Reply.
        if (entryPoint !is GroupContextMenuParams.EntryPoint.Chat) {
            // Divider
            Box(
                modifier = Modifier
                    .padding(vertical = dimens.cornerRadius)
                    .fillMaxWidth()
                    .height(dimens.dividerThickness)
                    .background(Color.White.copy(alpha = 0.3f))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.width(dimens.itemSpacing))
                // For an Album entry, the reply carries that entry's media. For an Info entry, the
                // safe cast yields null, so the reply covers the group alone.
                HighlightedMenuItem(
                    painter = painterResource(Res.drawable.icReply),
                    label = stringResource(Res.string.reply),
                    brush = SolidColor(GroupColors.Accent),
                    onClick = {
                        onReply(group, (entryPoint as? GroupContextMenuParams.EntryPoint.Album)?.media)
                    },
                )
            }
        }

        Spacer(modifier = Modifier.height(dimens.bottomSpacing))
    }
}

/**
 * Actions for a Chat entry. Save is always shown. Delete is shown when the user authored the media
 * or is in the group's owners, and the group has more than one reply. Report is shown only to
 * non-authors. For example, the author of a media in a group with one reply sees only Save.
 */
@Composable
fun AlbumInfoSection(
    entry: GroupContextMenuParams.EntryPoint.Chat,
    group: Group,
    onDelete: (GroupMedia) -> Unit,
    onSave: (GroupMedia) -> Unit,
    onReport: (Group, GroupMedia?) -> Unit,
) {
    val isOwnedByUser = isOwnedByCurrentUser(entry.media)
    val isMember = isCurrentUserMember(group)

    MenuItem(
        painter = painterResource(Res.drawable.icDownload),
        label = stringResource(Res.string.saveMedia),
        onClick = { onSave(entry.media) },
    )

    // Even for the author, Delete stays hidden while group.replies has one item or none. With 3
    // replies, an owner who is not the author sees it.
    if ((isOwnedByUser || isMember) && group.replies.size > 1) {
        MenuItem(
            painter = painterResource(Res.drawable.icDelete),
            label = stringResource(Res.string.deleteMedia),
            tint = GroupColors.Destructive,
            onClick = { onDelete(entry.media) },
        )
    }

    if (!isOwnedByUser) {
        MenuItem(
            painter = painterResource(Res.drawable.icReport),
            label = stringResource(Res.string.report),
            tint = GroupColors.Destructive,
            onClick = { onReport(group, entry.media) },
        )
    }
}

/**
 * Actions for an Info entry. isMember is true when the account is in group.owners, and isOwner is
 * true when it is among the members' user ids. An account in owners gets Share, Change name and
 * Delete group. An account in members but not in owners gets Share, Leave and Report. An account
 * in neither gets Share and Report.
 */
@Composable
fun MemberActionsSection(
    entry: GroupContextMenuParams.EntryPoint.Info,
    group: Group,
    onDeleteGroup: (Group) -> Unit,
    onShare: (Group) -> Unit,
    onReport: (Group, GroupMedia?) -> Unit,
    onLeave: (Group) -> Unit,
    onChangeName: () -> Unit,
) {
    val isMember = isCurrentUserMember(group)
    val account = LocalAccount.current
    // The member user ids are collected into a set and matched against account.id. The result is
    // recomputed only when group.members changes.
    val isOwner = remember(group.members) {
        group.members.map { it.user.id }.toSet().contains(account.id)
    }

    MenuItem(
        painter = painterResource(Res.drawable.icForward),
        label = stringResource(Res.string.share),
        onClick = { onShare(group) },
    )

    if (isMember) {
        MenuItem(
            painter = painterResource(Res.drawable.icEdit),
            label = stringResource(Res.string.changeName),
            onClick = { onChangeName() },
        )

        MenuItem(
            painter = painterResource(Res.drawable.icDeleteGroup),
            label = stringResource(Res.string.deleteGroup),
            tint = GroupColors.Destructive,
            onClick = { onDeleteGroup(group) },
        )
    }

    // Requires both conditions: an account in owners never sees Leave, even if it is also among
    // the members.
    if (!isMember && isOwner) {
        MenuItem(
            painter = painterResource(Res.drawable.icLeave),
            label = stringResource(Res.string.leaveGroup),
            tint = GroupColors.Destructive,
            onClick = { onLeave(group) },
        )
    }

    if (!isMember) {
        MenuItem(
            painter = painterResource(Res.drawable.icReport),
            label = stringResource(Res.string.report),
            tint = GroupColors.Destructive,
            onClick = { onReport(group, null) },
        )
    }
}

/**
 * Actions for an Album entry, following the same rules as AlbumInfoSection, with an always-shown
 * Share placed between Save and the conditional Delete.
 */
@Composable
fun AlbumActionsSection(
    entry: GroupContextMenuParams.EntryPoint.Album,
    group: Group,
    onDelete: (GroupMedia) -> Unit,
    onSave: (GroupMedia) -> Unit,
    onShare: (Group) -> Unit,
    onReport: (Group, GroupMedia?) -> Unit,
) {
    val isOwnedByUser = isOwnedByCurrentUser(entry.media)
    val isMember = isCurrentUserMember(group)

    MenuItem(
        painter = painterResource(Res.drawable.icDownload),
        label = stringResource(Res.string.saveMedia),
        onClick = { onSave(entry.media) },
    )

    MenuItem(
        painter = painterResource(Res.drawable.icForward),
        label = stringResource(Res.string.share),
        onClick = { onShare(group) },
    )

    // The same rule as for Chat entries: the author or an owner may delete, but only while the
    // group has more than one reply.
    if ((isOwnedByUser || isMember) && group.replies.size > 1) {
        MenuItem(
            painter = painterResource(Res.drawable.icDelete),
            label = stringResource(Res.string.deleteMedia),
            tint = GroupColors.Destructive,
            onClick = { onDelete(entry.media) },
        )
    }

    if (!isOwnedByUser) {
        MenuItem(
            painter = painterResource(Res.drawable.icReport),
            label = stringResource(Res.string.report),
            tint = GroupColors.Destructive,
            onClick = { onReport(group, entry.media) },
        )
    }
}

/**
 * A fixed-width column with an icon above a label; the label uses the same tint as the icon.
 */
@Composable
fun MenuItem(
    painter: Painter,
    label: String,
    tint: Color = Color.White,
    onClick: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val colors = LocalColorScheme.current
    val settings = LocalSettings.current
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.extraSmallSpacing)
            .width(dimens.itemWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the icon is clickable, not the label. clickable comes after clip and before
        // padding, so the touch area and ripple cover the whole clipped icon, including its
        // padding. contentDescription is null, so the icon itself has no accessibility text.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(dimens.iconSize)
                .clip(settings.itemShape)
                .background(GroupColors.IconBackground)
                .clickable(onClick = onClick)
                .padding(dimens.cornerRadius),
            tint = tint,
        )
        Spacer(modifier = Modifier.height(dimens.mediumSpacing))
        Text(
            text = label,
            color = tint,
            fontSize = colors.labelSize,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A horizontal button whose whole row, icon and label together, is clickable within the item
 * shape. The icon's background is painted with the given brush, and no tint is passed, so the Icon
 * default applies.
 */
@Composable
fun HighlightedMenuItem(
    painter: Painter,
    label: String,
    brush: Brush,
    onClick: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val colors = LocalColorScheme.current
    val settings = LocalSettings.current
    Row(
        modifier = Modifier
            .clip(settings.itemShape)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(dimens.iconSize)
                .clip(settings.itemShape)
                .background(brush)
                .padding(dimens.cornerRadius),
        )
        Spacer(modifier = Modifier.width(dimens.iconTextSpacing))
        Text(
            text = label,
            fontSize = colors.bodySize,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Whether the media was posted by the current user; a media without author never is.
 */
@Composable
fun isOwnedByCurrentUser(media: GroupMedia): Boolean {
    // Matches the author's username against the account id's value; a null author makes the
    // comparison false. The result is recomputed only when media.author changes.
    val account = LocalAccount.current
    return remember(media.author) {
        media.author?.username == account.id.value
    }
}

@Composable
fun isCurrentUserMember(group: Group): Boolean {
    // True when group.owners contains the account id. The result is remembered per owners
    // collection and is what the sections use as isMember.
    val account = LocalAccount.current
    return remember(group.owners) {
        group.owners.contains(account.id)
    }
}
