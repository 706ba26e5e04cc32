package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/*
 * The group's menus and pop-ups in the forms their callers use (ChatPage, the group menu, the
 * info pop-up), and the pieces no file holds.
 */

/** A sticker or GIF sent as a reply: the picture the picker chose (StickerSerializer's form). */
@Serializable
@SerialName("sticker")
data class StickerContent(val sticker: MessageAppearance) : InterestsBase()

/** The icons the reaction button draws. */
object AppIcons {
    val Reaction: ImageVector get() = Icons.Filled.Favorite
    val ReactionEmpty: ImageVector get() = Icons.Filled.FavoriteBorder
    val Like: ImageVector get() = Icons.Filled.Favorite
}

val SignInDimensions.actionButtonHeight: Dp get() = 52.dp
val SignInShapes.actionButton: Shape get() = RoundedCornerShape(12.dp)
val TextSizes.actionButton: TextUnit get() = 15.sp

/** A thin line between a sheet's buttons. */
@Composable
fun SeparatorLine(modifier: Modifier) = Box(modifier.fillMaxWidth().background(Color.White.copy(alpha = 0.1f)))

@Composable
fun resolveText(text: StringResource): String = stringResource(text)

fun CoroutineScopeHolder.DeleteGroupMediaPresenter() = DeleteGroupMediaPresenter(this, getAppComponent())

// The sheets' text buttons under their callers' parameter names.
@Composable
fun ActionTextButton(content: StringResource, onClick: () -> Unit) = ActionTextButton(actionTextRes = content, action = onClick)

@Composable
fun ActionTextButton(text: StringResource, onClick: () -> Unit, modifier: Modifier = Modifier) =
    ActionTextButton(modifier = modifier, actionTextRes = text, action = onClick)

@Composable
fun MenuItem(text: StringResource, onClick: () -> Unit) = ActionTextButton(actionTextRes = text, action = onClick)

/** The icons a pop-up's button can show. */
enum class PopUpIcons { Default }

fun iconFor(icon: PopUpIcons): DrawableResource = when (icon) {
    PopUpIcons.Default -> Res.drawable.icCheck
}

/** A pop-up's round icon button. */
@Composable
fun PopUpButton(icon: DrawableResource, onClick: () -> Unit) =
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(Res.string.ok),
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp).size(48.dp),
        colorFilter = ColorFilter.tint(Color.White),
    )

@Composable
fun infoPopUp(text: String, dismiss: () -> Unit) = InfoPopUp(text, dismiss)

// ChatPage's forms of the pop-ups it opens.
@Composable
fun DeleteGroupMenu(group: Group, back: () -> Unit, modifier: Modifier = Modifier) = DeleteGroupMenu(group = group, close = back)

@Composable
fun GroupReplyContextMenu(back: () -> Unit, params: ReplyMenuTarget) =
    GroupReplyContextMenu(params = params, replyReported = back, close = back)

@Composable
internal fun DeleteGroupMediaMenu(album: GroupMedia, back: () -> Unit, confirm: () -> Unit) = DeleteGroupMediaMenu(media = album, close = back)

@Composable
fun GroupContextMenu(
    params: GroupContextMenuParams,
    back: () -> Unit,
    openPills: (Any) -> Unit,
    goToAlbum: (Any) -> Unit,
    sendAction: (Any) -> Unit,
    promptDelete: () -> Unit,
    promptLeave: () -> Unit,
) = GroupContextMenu(
    params = params,
    replyReported = { sendAction(GroupEvent.OnGroupReported) },
    leaveGroup = { promptLeave() },
    deleteGroup = { promptDelete() },
    deleteMedia = { sendAction(GroupEvent.OpenDeleteGroupMediaPopUp(it)) },
    changeName = { sendAction(GroupEvent.ChangeGroupName(params.group)) },
    close = back,
)

/**
 * Asks to confirm leaving [group] (v1/group/{id}/invitation/leave), as DeleteGroupMenu asks about
 * deleting it: every way out hides the sheet, and [back] runs once it is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LeaveGroupMenu(group: Group, back: () -> Unit) {
    val scope = rememberCoroutineScope()
    val component = getAppComponent()
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
    LaunchedEffect(state, back) {
        snapshotFlow { state.currentValue }.filter { it == ModalBottomSheetValue.Hidden }.collect { back() }
    }
    BackHandler { scope.launch { state.hide() } }
    ModalBottomSheetLayout(
        sheetState = state,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        sheetShape = LocalSettings.current.bottomSheet,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
            Column(
                Modifier.padding(horizontal = 12.dp).fillMaxWidth().background(Color.Black).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(Res.string.leaveGroup), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, color = Color.White)
                Spacer(Modifier.height(8.dp))
                MenuItem(text = Res.string.leave, onClick = {
                    scope.launch {
                        runCatching { component.groupActionsApi().leave(group.id) }
                            .onSuccess { component.provideGroupUpdateManager().updateGroup(group.id) }
                        state.hide()
                    }
                })
                MenuItem(text = Res.string.cancel, onClick = { scope.launch { state.hide() } })
            }
        },
        content = {},
    )
}
