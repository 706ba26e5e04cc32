/*
 * Shows a bottom-sheet context menu for a single group reply. GroupReplyContextMenu hosts a sheet
 * that opens already expanded, and ReplyPreview fills it with the author header and the action
 * buttons. Text replies get a copy button plus delete or report, while other replies get only
 * delete or report. Button taps go to the view model, whose events hide the sheet or report back
 * to the caller. Once the sheet reaches Hidden, however it got there, close is called.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun ReplyPreview(
    target: ReplyMenuTarget,
    onTextClick: (Text2) -> Unit,
    onDelete: (GroupReply) -> Unit,
    onReport: (GroupReply) -> Unit
) {
    val theme = ThemeLocals.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalAppShapes.current

    // The outer padding insets the sheet from the screen edges, and clipping before the background
    // makes the black fill follow the rounded shape. The final padding insets only the content.
    Column(
        modifier = Modifier
            .padding(horizontal = theme.spacing)
            .fillMaxWidth()
            .clip(SmoothCornerShape(theme.cornerRadius, 100, theme.cornerRadius, 100))
            .background(Color.Black)
            .sheetModifier()
            .padding(horizontal = theme.sheetPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(theme.spacing))

        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(theme.handleWidth)
                .height(theme.handleHeight)
                .clip(shapes.handle)
                .background(Color.White.copy(alpha = 0.25f))
        )

        // A reply with no author yields null here, and the header then shows the afterLogo string
        // in place of a name.
        val authorName = target.reply.author?.let { user ->
            FullNames.formatFullName(user)
        }
        Text(
            text = stringResource(
                Res.string.replyFrom,
                authorName ?: stringResource(Res.string.afterLogo)
            ),
            modifier = Modifier
                .padding(vertical = theme.textPadding)
                .padding(bottom = theme.spacing),
            fontSize = fontSizes.header,
            fontWeight = FontWeight.Bold
        )

        val reply = target.reply
        val content = reply.content
        // The smart cast lets the Text2 content go straight to the copy action. Any other content
        // type falls through to the branch without copy.
        if (content is Text2) {
            ReplyMessageActions(
                reply = target.reply,
                message = content,
                onCopy = onTextClick,
                onDelete = onDelete,
                onReport = onReport
            )
        } else {
            ReplyActions(
                reply = reply,
                onDelete = onDelete,
                onReport = onReport
            )
        }

        Spacer(Modifier.height(theme.sheetPadding))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupReplyContextMenu(
    params: ReplyMenuTarget,
    replyReported: () -> Unit,
    close: () -> Unit
) {
    val shapes = LocalAppShapes.current
    val scope = rememberCoroutineScope()
    val contextMenuViewModel = rememberViewModel { _, _ -> GroupReplyContextMenuViewModel() }
    // Starting at Expanded makes the sheet appear as soon as this is composed. Skipping the
    // half-expanded state leaves the sheet with only two positions: fully open or hidden.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)

    // HideSheet and Dismiss only start the hide animation, and close itself comes from the effect
    // below. Reported calls back to the caller without hiding the sheet.
    contextMenuViewModel.eventFlow.CollectEvents { event ->
        when (event) {
            ReplyMenuEvent.HideSheet -> sheetState.hide()
            ReplyMenuEvent.Reported -> replyReported()
            ReplyMenuEvent.Dismiss -> sheetState.hide()
        }
    }

    // Closes the menu once the sheet has been hidden
    LaunchedEffect(sheetState, close) {
        // snapshotFlow emits the sheet's current value, so the initial Expanded is filtered out.
        // Any later move to Hidden calls close, whether it came from a swipe, a scrim tap, the
        // back handler or a view-model event. The effect restarts if a new close lambda is passed.
        snapshotFlow { sheetState.currentValue }
            .filter { it == ModalBottomSheetValue.Hidden }
            .collect { close() }
    }

    BackHandler {
        // Back hides the sheet rather than calling close directly, so the menu always closes
        // through the same Hidden path, after the animation.
        scope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            ReplyPreview(
                target = params,
                onTextClick = { message -> contextMenuViewModel.copyText(message) },
                onDelete = { reply -> contextMenuViewModel.deleteReply(reply) },
                onReport = { reply -> contextMenuViewModel.reportReply(reply) }
            )
        },
        sheetState = sheetState,
        sheetShape = shapes.bottomSheet,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        content = {}
    )
}

@Composable
fun ReplyActions(
    reply: GroupReply,
    onDelete: (GroupReply) -> Unit,
    onReport: (GroupReply) -> Unit
) {
    // Exactly one button is shown: delete for the user's own reply, report otherwise.
    val isOwnReply = reply.isOwnReply()

    if (isOwnReply) {
        ActionTextButton(
            content = Res.string.deleteLabel,
            onClick = { onDelete(reply) }
        )
    } else {
        ActionTextButton(
            content = Res.string.reportLabel,
            onClick = { onReport(reply) }
        )
    }
}

@Composable
fun ReplyMessageActions(
    reply: GroupReply,
    message: Text2,
    onCopy: (Text2) -> Unit,
    onDelete: (GroupReply) -> Unit,
    onReport: (GroupReply) -> Unit
) {
    // For text replies the copy button always comes first, followed by either delete or report,
    // following the same ownership rule as ReplyActions.
    ActionTextButton(
        content = Res.string.fallbackItem,
        onClick = { onCopy(message) }
    )

    if (reply.isOwnReply()) {
        ActionTextButton(
            content = Res.string.deleteLabel,
            onClick = { onDelete(reply) }
        )
    } else {
        ActionTextButton(
            content = Res.string.reportLabel,
            onClick = { onReport(reply) }
        )
    }
}

@Composable
fun GroupReply.isOwnReply(): Boolean {
    val currentAccount = SettingsItemModelLocal.current
    // The result is cached per author. A reply whose author or author id is null never counts as
    // the user's own, so it gets the report action.
    return remember(author) {
        val authorId = author?.id
        if (authorId == null) false else authorId == currentAccount.id
    }
}
