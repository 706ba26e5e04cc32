/*
 * Renders a chat or group info screen in Compose, along with helpers for wrapping flows and
 * writing bytes to a sink. ChatRow is the entry point: it reads the group from a PicsProvider,
 * builds the overflow actions, and stacks three parts in a column. Those parts are the ActionMenu
 * top bar, a LazyColumn filled by chatInfoItems, and, while renaming, a dimmed overlay with an
 * editable ChatListItem. Rename text lives in a state held by ChatRow, and both the Done button
 * and a tap on the overlay send that text to onStatClick. SectionHeader previews the chat look
 * with sample bubbles over an optional wallpaper, and WallpaperPicker chooses that wallpaper.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Popup
import coil3.compose.AsyncImage
import unnamed.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.nio.ByteBuffer

/**
 * Identity selector passed by wrapIfNeeded. createWrapper compares selectors by reference, so
 * reusing this single instance lets a Flow4 built earlier be recognised and returned as it is.
 */
val ChatBubbleStyle: (Any?) -> Any? = { it }

/**
 * Default comparer used alongside ChatBubbleStyle, treating two values as the same when they are
 * equal by ==.
 */
val ChatBubbleSpacing: (Any?, Any?) -> Boolean = { old, new -> old == new }

/**
 * One menu row with an icon and bold text, both tinted with the same color; the whole padded row
 * is the click target. ActionMenuItems draws one of these per action.
 */
@Composable
fun MessageItem(icon: DrawableResource, text: String, color: Color, onClick: () -> Unit) {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.spacingXxl, vertical = dimens.spacingXl),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSizeM),
            tint = color
        )
        Text(text = text, color = color, fontSize = fontSizes.textS, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun WallpaperPicker(selected: String?, onPickImage: () -> Unit, onSelect: (String?) -> Unit) {
    val dimens = LocalAppDimensions.current
    val shapes = LocalAppShapes.current
    // The first padding sits outside the scroll, and the horizontal padding is applied after
    // horizontalScroll, so the side gap belongs to the scrolled content and scrolls away with it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.spacingL)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = dimens.spacingXxl),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // First tile: it does not select anything itself, it only asks the caller to open an image
        // picker through onPickImage.
        Box(
            modifier = Modifier
                .size(dimens.tileSize)
                .clip(shapes.extraLarge)
                .background(AppColors.surface)
                .clickable(onClick = onPickImage),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_pick_image),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSizeM),
                tint = Color.White
            )
        }
        // Tile for "no wallpaper", outlined while nothing is selected
        Box(
            modifier = Modifier
                .size(dimens.tileSize)
                .clip(shapes.extraLarge)
                .background(AppColors.surface)
                .then(
                    if (selected == null) Modifier.border(dimens.strokeWidth, Color.White, shapes.extraLarge)
                    else Modifier
                )
                .clickable { onSelect(null) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_no_wallpaper),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSizeM),
                tint = Color.White
            )
        }
        // Fixed set of 36 remote wallpapers numbered from 1, so index 0 gives wallpaper_1.jpeg and
        // index 35 gives wallpaper_36.jpeg.
        for (index in 0 until 36) {
            // Keyed on index, so each tile's URL string is built once and not rebuilt on every
            // recomposition.
            val url = remember(index) {
                "https://cdn.example/default_background/wallpaper_" + (index + 1) + ".jpeg"
            }
            // Selection is plain string equality with the caller's value, so a selected value that
            // is not one of these 36 URLs, such as a picked image, outlines no tile here.
            val isSelected = url == selected
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.tileSize)
                    .clip(shapes.extraLarge)
                    .then(
                        if (isSelected) Modifier.border(dimens.strokeWidth, Color.White, shapes.extraLarge)
                        else Modifier
                    )
                    .clickable { onSelect(url) },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Preview card for the chat background: the wallpaper is drawn only when a URL is given and fills
 * the card via matchParentSize, while the card's size comes from the sample bubbles in the Column.
 */
@Composable
fun SectionHeader(wallpaperUrl: String?) {
    val dimens = LocalAppDimensions.current
    val shapes = LocalAppShapes.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacingXxl)
            .background(AppColors.background)
            .clip(shapes.large)
    ) {
        if (wallpaperUrl != null) {
            AsyncImage(
                model = wallpaperUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(dimens.spacingXxl),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingS)
        ) {
            // Sample incoming bubble with a reply quote, placed above the sample outgoing bubble.
            InfoPanel()
            EmptyStateView()
        }
    }
}

/**
 * Popup body of the overflow menu; each action becomes a MessageItem that reports the clicked
 * action back through onItemClick.
 */
@Composable
fun ActionMenuItems(modifier: Modifier, actions: List<ContentAction>, onItemClick: (ContentAction) -> Unit) {
    val dimens = LocalAppDimensions.current
    val shapes = LocalAppShapes.current
    // The top padding of tileSize pushes the list below the trigger button, and
    // width(IntrinsicSize.Min) sizes the column from its items' minimum intrinsic width instead of
    // the popup's width.
    Column(
        modifier = modifier
            .padding(top = dimens.tileSize)
            .width(IntrinsicSize.Min)
            .clip(shapes.large)
            .surfaceBackground(shapes.large)
            .padding(vertical = dimens.spacingXs)
    ) {
        for (action in actions) {
            // Labels are resolved from resources and then lowercased before display.
            val label = stringResource(action.label).lowercase()
            // Actions flagged destructive get the destructive color for both icon and text; all
            // others are white.
            val color = if (action.isDestructive) AppColors.destructive else Color.White
            MessageItem(icon = action.icon, text = label, color = color, onClick = { onItemClick(action) })
        }
    }
}

/**
 * Avatar and name row with three modes. When editing it shows a focused single-line text field;
 * when showName is set it shows the title plus an optional edit icon; otherwise it shows only the
 * avatar.
 */
@Composable
fun ChatListItem(
    group: Group,
    canEdit: Boolean,
    isEditing: Boolean,
    showName: Boolean,
    nameValue: TextFieldValue,
    onNameChange: (TextFieldValue) -> Unit,
    onEditNameClick: () -> Unit,
    onAvatarEditClick: () -> Unit,
    onDone: () -> Unit,
    onClick: (() -> Unit)? = null
) {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    val shapes = LocalAppShapes.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on isEditing, so focus is requested only when the row enters editing mode. Because it
    // runs as an effect after composition, the text field carrying focusRequester is already
    // attached.
    LaunchedEffect(isEditing) {
        if (isEditing) focusRequester.requestFocus()
    }
    // The row is clickable only when onClick is given, and without a ripple; the rename overlay in
    // ChatRow passes none.
    val clickModifier = if (onClick != null) Modifier.noRippleClickable(onClick) else Modifier
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(clickModifier)
            .padding(horizontal = dimens.spacingXxl, vertical = dimens.spacingL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val avatarModifier = Modifier.size(dimens.avatarSizeL)
        // While editing, the avatar keeps its space but is not drawn
        Box(modifier = if (isEditing) avatarModifier.then(Modifier.alpha(0f)) else avatarModifier) {
            GroupAvatar(Modifier.matchParentSize(), group)
            // The white edit badge in the avatar's bottom-end corner appears only for editable
            // groups and calls onAvatarEditClick.
            if (canEdit) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(dimens.iconSizeL)
                        .clip(shapes.extraLarge)
                        .background(Color.White)
                        .clickable(onClick = onAvatarEditClick),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_edit_avatar),
                        contentDescription = null,
                        modifier = Modifier.size(dimens.spacingXl),
                        tint = Color.Black
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(dimens.spacingL))
        if (isEditing) {
            // Takes all remaining width. The IME Done action calls onDone, which in ChatRow
            // commits the typed name.
            BasicTextField(
                value = nameValue,
                onValueChange = onNameChange,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = Color.White, fontSize = fontSizes.textL, fontWeight = FontWeight.Bold),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                singleLine = true,
                cursorBrush = SolidColor(Color.White)
            )
        } else if (showName) {
            // weight(1f, fill = false) lets a long title shrink and end in an ellipsis without
            // pushing the edit icon off the row, while a short title leaves the icon right beside
            // it.
            Text(
                text = groupTitle(group),
                modifier = Modifier.weight(1f, fill = false),
                color = Color.White,
                fontSize = fontSizes.textL,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (canEdit) {
                Spacer(modifier = Modifier.width(dimens.spacingS))
                Icon(
                    painter = painterResource(Res.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimens.iconSizeS)
                        .noRippleClickable(onEditNameClick),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Builds the whole info screen from state.group and forwards every user action to the caller's
 * callbacks, passing the group or the relevant id or text.
 */
@Composable
fun ChatRow(
    state: PicsProvider,
    onEditName: () -> Unit,
    onStatClick: (String) -> Unit,
    onEditAvatar: () -> Unit,
    onOpenProfile: (UserId) -> Unit,
    onMembersClick: (String) -> Unit,
    onMediaClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onSettingChange: (String) -> Unit,
    onImagePicked: (String) -> Unit,
    onDeleteClick: (Group) -> Unit,
    onLeaveClick: (Group) -> Unit,
    onLoadMoreClick: (Group) -> Unit,
    onReportClick: (Group) -> Unit,
    onBack: () -> Unit
) {
    val dimens = LocalAppDimensions.current
    val group = state.group
    val currentUser = LocalCurrentUser.current
    val members = group.members
    // P2P groups can never be edited, and renaming is forced off for them even if state.isRenaming
    // is set.
    val isP2P = group.type == GroupType.P2P
    val canEdit = !isP2P
    val isRenaming = state.isRenaming && !isP2P
    val name = groupTitle(group)
    // Recreated whenever renaming starts or stops, or the title changes, with the cursor placed at
    // the end; a title of "Team" gives TextRange(4). Any unsaved edit is therefore dropped when
    // rename mode toggles.
    val nameState = remember(isRenaming, name) {
        mutableStateOf(TextFieldValue(name, TextRange(name.length)))
    }
    val listState = rememberLazyListState()
    // On entering rename mode the list jumps back to its first item.
    LaunchedEffect(isRenaming) {
        if (isRenaming) listState.scrollToItem(0)
    }
    // Starts as an empty list and reloads through group.loadMembers() whenever the member count
    // changes; until the load returns, otherUserId is null.
    val loadedMembers = produceState(emptyList<Member>(), members.size) {
        value = group.loadMembers()
    }
    // First member that is not the current user
    val otherUserId: UserId? = remember(loadedMembers.value, currentUser.id) {
        loadedMembers.value.firstOrNull { it.id != currentUser.id }?.id
    }
    // A profile shortcut exists only for P2P chats once the other member is known; otherwise null
    // is passed on to chatInfoItems.
    val openProfile: (() -> Unit)? = if (isP2P && otherUserId != null) {
        { onOpenProfile(otherUserId) }
    } else {
        null
    }
    // The picked file is handed straight to onImagePicked.
    val launchImagePicker = rememberFilePickerLauncher(FilePickerType.Image) { onImagePicked(it) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .statusBarsPadding()
            .imePadding()
    ) {
        // Ownership and membership are derived from group.members, not from the asynchronously
        // loaded list.
        val isOwner = isGroupOwner(members)
        val isMember = isGroupMember(members)
        // Menu actions depend on the group type and the current user's role
        val actions = buildList {
            when (group.type.ordinal) {
                0 -> add(ContentAction.Delete)
                1 -> {
                    if (isOwner) {
                        add(ContentAction.Delete)
                    } else if (isMember) {
                        add(ContentAction.Leave)
                    }
                    if (!isOwner) {
                        add(ContentAction.Report)
                    }
                }
                2 -> {
                    add(ContentAction.Hide)
                    if (group.access is OwnedAccess) {
                        add(ContentAction.Delete)
                    }
                    add(ContentAction.Report)
                }
                3 -> add(ContentAction.Hide)
                4, 5 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // While renaming, the top bar shows Done in place of the overflow button, and Done commits
        // the current field text.
        ActionMenu(
            actions = actions,
            onBack = onBack,
            isRenaming = isRenaming,
            onDone = { onStatClick(nameState.value.text) },
            onActionClick = { action ->
                when (action) {
                    ContentAction.Delete -> onDeleteClick(group)
                    ContentAction.Leave -> onLeaveClick(group)
                    ContentAction.Hide -> onLoadMoreClick(group)
                    ContentAction.Report -> onReportClick(group)
                }
            }
        )
        // weight(1f) gives this box all the height below the top bar, so the overlay's
        // matchParentSize covers only the list area and not the top bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                state = listState,
                contentPadding = PaddingValues(bottom = dimens.iconSizeL)
            ) {
                chatInfoItems(
                    isP2P, group, canEdit, isRenaming, onEditName, onEditAvatar, openProfile, nameState, state,
                    launchImagePicker, onSettingChange, dimens, onLinkClick, loadedMembers, onOpenProfile,
                    onMembersClick, onMediaClick
                )
            }
            // Rename overlay: the scrim is composed first and the editing row after it, so the row
            // draws on top. Tapping anywhere on the scrim commits the name just as Done does.
            if (isRenaming) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = 0.7f))
                        .noRippleClickable { onStatClick(nameState.value.text) }
                )
                // isEditing is always true here, so the row's effect requests focus and the
                // keyboard opens on the name field as soon as rename mode starts.
                ChatListItem(
                    group = group,
                    canEdit = canEdit,
                    isEditing = true,
                    showName = false,
                    nameValue = nameState.value,
                    onNameChange = { nameState.value = it },
                    onEditNameClick = onEditName,
                    onAvatarEditClick = onEditAvatar,
                    onDone = { onStatClick(nameState.value.text) }
                )
            }
        }
    }
}

/**
 * Full-width row with the background button label and a chevron. The outer padding insets the
 * rounded card from the screen edges, and the padding after clickable spaces the content inside
 * the card.
 */
@Composable
fun IconButton(onClick: () -> Unit) {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    val shapes = LocalAppShapes.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacingXxl)
            .clip(shapes.medium)
            .background(AppColors.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.spacingXxl, vertical = dimens.spacingXxl),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(Res.string.background_button_label),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = fontSizes.textM,
            fontWeight = FontWeight.Bold
        )
        Icon(
            painter = painterResource(Res.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSizeM),
            tint = Color.White
        )
    }
}

/**
 * Static preview of an outgoing message: a small sample avatar followed by one bubble, aligned
 * along their bottoms.
 */
@Composable
fun EmptyStateView() {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    val shapes = LocalAppShapes.current
    Row(verticalAlignment = Alignment.Bottom) {
        Image(
            painter = painterResource(Res.drawable.img_sample_avatar_alt),
            contentDescription = null,
            modifier = Modifier.size(dimens.avatarSizeS),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(dimens.spacingXs))
        // The clip comes before bubbleBackground and padding so the bubble fill follows the
        // rounded shape around the padded text.
        Text(
            text = stringResource(Res.string.sample_outgoing_message),
            modifier = Modifier
                .clip(shapes.medium)
                .bubbleBackground(shapes.medium)
                .padding(horizontal = dimens.spacingL, vertical = dimens.spacingS),
            color = Color.White,
            fontSize = fontSizes.textS,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Static preview of an incoming message whose bubble holds a reply quote (accent bar, author,
 * text, thumbnail) above the message text.
 */
@Composable
fun InfoPanel() {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    val shapes = LocalAppShapes.current
    Row(verticalAlignment = Alignment.Bottom) {
        Image(
            painter = painterResource(Res.drawable.img_sample_avatar),
            contentDescription = null,
            modifier = Modifier.size(dimens.avatarSizeS),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(dimens.spacingXs))
        Column(
            modifier = Modifier
                .clip(shapes.medium)
                .bubbleBackground(shapes.medium)
                .padding(dimens.spacingS)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Thin accent bar as tall as the thumbnail, marking the quoted block.
                Box(
                    modifier = Modifier
                        .width(dimens.strokeWidth)
                        .height(dimens.avatarSizeS)
                        .clip(shapes.extraLarge)
                        .background(AppColors.accent)
                )
                Spacer(modifier = Modifier.width(dimens.spacingXs))
                // With fill = false, the quote text takes only the width it needs, and the
                // weighted Spacer after it pushes the thumbnail to the bubble's end.
                Column(modifier = Modifier.weight(1f, fill = false)) {
                    Text(
                        text = stringResource(Res.string.sample_reply_author),
                        color = AppColors.accent,
                        fontSize = fontSizes.textXs,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(Res.string.sample_reply_text),
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = fontSizes.textXs
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(Res.drawable.img_sample_attachment),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimens.avatarSizeS)
                        .clip(shapes.small),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(dimens.spacingXxs))
            Text(
                text = stringResource(Res.string.sample_incoming_message),
                color = Color.White,
                fontSize = fontSizes.textS,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Bold secondary-coloured section caption, inset horizontally, with more space above than below.
 */
@Composable
fun Caption(text: String) {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacingXxl)
            .padding(top = dimens.spacingXxl, bottom = dimens.spacingM),
        color = AppColors.textSecondary,
        fontSize = fontSizes.textM,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Top bar with a back button on the left. On the right it shows Done while renaming, or an
 * overflow button that opens a fading popup of actions when actions is not empty; with no actions
 * the right side is empty.
 */
@Composable
fun ActionMenu(
    actions: List<ContentAction>,
    onBack: () -> Unit,
    isRenaming: Boolean,
    onDone: () -> Unit,
    onActionClick: (ContentAction) -> Unit
) {
    val dimens = LocalAppDimensions.current
    val fontSizes = LocalAppFontSizes.current
    val shapes = LocalAppShapes.current
    // Local to the bar; set true by the overflow button, and false by dismissing the popup or
    // picking an item.
    var menuExpanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacingL, vertical = dimens.spacingS)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(dimens.buttonSize)
                .clip(shapes.extraLarge)
                .surfaceBackground(CircleShape)
                .clickable(onClick = onBack),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier.padding(dimens.spacingXl),
                tint = Color.White
            )
        }
        if (isRenaming) {
            Text(
                text = stringResource(Res.string.done),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clip(shapes.extraLarge)
                    .surfaceBackground(shapes.extraLarge)
                    .clickable(onClick = onDone)
                    .padding(horizontal = dimens.iconSizeM, vertical = dimens.spacingL),
                color = Color.White,
                fontSize = fontSizes.textM,
                fontWeight = FontWeight.Bold
            )
        } else if (actions.isNotEmpty()) {
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                Box(
                    modifier = Modifier
                        .size(dimens.buttonSize)
                        .clip(shapes.extraLarge)
                        .surfaceBackground(CircleShape)
                        .clickable { menuExpanded = true },
                    contentAlignment = Alignment.Center
                ) {
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                    Icon(
                        painter = painterResource(Res.drawable.ic_more),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = Color.Unspecified
                    )
                }
                // Fades between 0 and 1 as menuExpanded changes; the label only names the
                // animation.
                val menuAlpha = animateFloatAsState(if (menuExpanded) 1f else 0f, label = "groupActionsMenu")
                // Keep the popup shown until the fade-out has finished
                if (menuAlpha.value > 0f) {
                    // The popup stays composed for the whole fade, so closing animates out before
                    // it is removed. Dismissing it only clears menuExpanded.
                    Popup(alignment = Alignment.TopEnd, onDismissRequest = { menuExpanded = false }) {
                        // Closing the menu before calling onActionClick starts the fade even when
                        // the action opens another screen.
                        ActionMenuItems(
                            modifier = Modifier.alpha(menuAlpha.value),
                            actions = actions,
                            onItemClick = {
                                menuExpanded = false
                                onActionClick(it)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns [flow] unchanged if it is a [ModifierCompanion], otherwise wraps it
 * with the default selector and comparer.
 */
fun wrapIfNeeded(flow: BaseFlow): BaseFlow {
    // A Flow4 previously returned from here is returned again instead of being wrapped twice,
    // because the same selector and comparer instances are passed each time.
    return if (flow is ModifierCompanion) flow else createWrapper(flow, ChatBubbleStyle, ChatBubbleSpacing)
}

fun createWrapper(flow: BaseFlow, selector: (Any?) -> Any?, comparer: (Any?, Any?) -> Any?): Flow4 {
    // Reuse requires both lambdas to be the very same instances (===); equal but separate lambdas
    // produce a new Flow4 around the given flow.
    return if (flow is Flow4 && flow.selector === selector && flow.comparer === comparer) flow
    else Flow4(flow, selector, comparer)
}

/**
 * Copies the buffer's contents into the sink's own buffer through Utils, then calls emit on the
 * sink, so emit always runs after the bytes are in place.
 */
fun writeTo(sink: OutputSink, buffer: ByteBuffer) {
    val sizeBefore = sink.buffer.size
    Utils.writeBufferToSink(sink.buffer, buffer)
    val sizeAfter = sink.buffer.size
    sink.emit()
}
