/*
 * Composables for the comment bar of an album item: a single-line text field, then either a send
 * button (while the keyboard is visible) or a share-link button, plus a brief "comment sent" hint
 * drawn over the row. CommentBar measures how far its bottom edge sits above the screen bottom
 * and, when the keyboard would cover it, lifts itself by the overlap plus padding. The comment
 * text is hoisted: the field reports each edit through changeComment and shows state.typingComment
 * back. The hint is keyed on lastSentComment, shows for three seconds after each new non-null
 * value, and a tap opens the chat for that comment's media.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CommentBar(
    modifier: Modifier = Modifier,
    state: AlbumState,
    group: Group,
    changeComment: (TextFieldValue) -> Unit,
    sendComment: () -> Unit,
    openChat: (GroupMedia) -> Unit,
    shareLink: () -> Unit
) {
    val dimens = LocalDimensions.current
    val screenSize = LocalScreenSize.current
    val focusManager = LocalFocusManager.current

    // Pixels between the bar's bottom edge and the screen bottom, refreshed on every global
    // positioning pass and read by the graphics layer below.
    var distanceToBottom by remember { mutableIntStateOf(0) }

    val imeHeight = rememberImeHeight()
    val keyboardVisible by imeVisibleAsState()

    // Active only while the keyboard is up, so back drops focus and empties the comment instead of
    // leaving the screen; typed text is discarded.
    BackHandler(enabled = keyboardVisible) {
        focusManager.clearFocus()
        changeComment(TextFieldValue())
    }

    // The Box stacks the input row and the hint in the same area; the minimum intrinsic height
    // keeps the Box as tall as its content needs and no taller.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .onGloballyPositioned { coords ->
                distanceToBottom = screenSize.height - (coords.positionInRoot().y.toInt() + coords.size.height)
            }
            .graphicsLayer {
                // Lift the bar above the keyboard when it would be covered
                val overlap = imeHeight.value - distanceToBottom
                // Example: imeHeight 800 and distanceToBottom 100 give overlap 700, so the bar
                // moves up by 700 plus the padding in pixels; if the keyboard is shorter than the
                // gap, overlap is not positive and there is no shift.
                translationY = if (overlap > 0) -(overlap + dimens.padding.toPx()) else 0f
            }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommentTextField(
                modifier = Modifier.weight(1f),
                state = state.typingComment,
                changeComment = changeComment
            )

            // The trailing button follows keyboard visibility: send while typing, share otherwise.
            if (keyboardVisible) {
                SendCommentButton(
                    comment = state.typingComment,
                    onClick = {
                        focusManager.clearFocus()
                        sendComment()
                    }
                )
            } else {
                ShareLinkButton(
                    onClick = shareLink
                )
            }
        }

        // Declared after the row, so it draws on top of the row while visible.
        CommentSentHint(
            modifier = Modifier.fillMaxWidth(),
            lastSentComment = state.lastSentComment,
            onClick = { sentComment -> openChat(sentComment.media) }
        )
    }
}

@Composable
fun CommentSentHint(
    modifier: Modifier = Modifier,
    lastSentComment: AlbumState.LastSentComment?,
    onClick: (AlbumState.LastSentComment) -> Unit
) {
    val dimens = LocalDimensions.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current

    // Whether the hint is shown; only the effect below sets it.
    var show = remember { mutableStateOf(false) }

    // A new key restarts the effect and cancels any pending delay, so a second comment sent within
    // three seconds starts a fresh three-second window.
    LaunchedEffect(lastSentComment) {
        if (lastSentComment == null) return@LaunchedEffect
        show.value = true

        // The hint stays visible for 3000 ms before fading out.
        delay(3000)

        show.value = false
    }

    AnimatedVisibility(
        visible = show.value,
        modifier = modifier
            .clip(shapes.bar)
            .background(Color.White)
            .clickable(onClick = { if (lastSentComment != null) onClick(lastSentComment) })
            .padding(horizontal = dimens.padding),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(Res.string.comment_sent),
                color = Color.Black,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Medium
            )

            // Pushes the open-chat label and arrow to the trailing edge.
            Spacer(Modifier.weight(1f))

            Text(
                text = stringResource(Res.string.open_chat),
                color = Color.Black,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Medium
            )

            Spacer(Modifier.width(dimens.iconSpacing))

            Icon(
                painter = painterResource(Res.drawable.ic_arrow),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}

/**
 * A controlled field: it shows only the value passed in, so edits appear only once the caller
 * feeds changeComment's value back as state.
 */
@Composable
fun CommentTextField(
    modifier: Modifier,
    state: TextFieldValue,
    changeComment: (TextFieldValue) -> Unit
) {
    val dimens = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalShapes.current

    BasicTextField(
        value = state,
        onValueChange = changeComment,
        modifier = modifier
            .heightIn(min = dimens.controlSize)
            .clip(shapes.bar)
            .background(Color.Black)
            .background(Color.White.copy(alpha = 0.1f)),
        textStyle = TextStyle(color = Color.White, fontSize = fontSizes.body),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        maxLines = 1,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { field ->
            Box(
                modifier = Modifier.fillMaxHeight().padding(dimens.padding),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder shows only while the text is empty and sits in the same box as
                // the editable text, at its start.
                if (state.text.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.comment_placeholder),
                        color = AppColors.placeholder,
                        fontSize = fontSizes.body
                    )
                }

                // Draws the actual editable text and cursor; without this call the field would
                // show no input.
                field.invoke()
            }
        }
    )
}

/**
 * Disabled and dimmed while the comment is empty: background alpha 0.05 and icon alpha 0.4, versus
 * 0.1 and 1.0 once there is text.
 */
@Composable
fun SendCommentButton(
    comment: TextFieldValue,
    onClick: () -> Unit
) {
    val dimens = LocalDimensions.current
    val shapes = LocalShapes.current

    Box(
        modifier = Modifier
            .padding(start = dimens.itemSpacing)
            .size(dimens.controlSize)
            .clip(shapes.button)
            .background(Color.Black)
            .background(Color.White.copy(alpha = if (comment.text.isEmpty()) 0.05f else 0.1f))
            .clickable(enabled = comment.text.isNotEmpty(), onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_send),
            contentDescription = null,
            modifier = Modifier.padding(vertical = dimens.padding),
            tint = Color.White.copy(alpha = if (comment.text.isEmpty()) 0.4f else 1.0f)
        )
    }
}

/**
 * Same padding, size and shape as the send button, so swapping the two as the keyboard toggles
 * does not resize the row; it has no background fill.
 */
@Composable
fun ShareLinkButton(
    onClick: () -> Unit
) {
    val dimens = LocalDimensions.current
    val shapes = LocalShapes.current

    Box(
        modifier = Modifier
            .padding(start = dimens.itemSpacing)
            .size(dimens.controlSize)
            .clip(shapes.button)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier.padding(vertical = dimens.padding),
            tint = Color.White
        )
    }
}
