/*
 * Shows one album page as a stack: a swipeable media pager at the bottom, a reaction animation
 * above it, a layer that catches touches while the keyboard is up, and a fading overlay with
 * header, info, reactions, thumbnails and a comment field. Two pieces of local state drive the
 * stack. isCommentTyping fades the whole overlay out, and lastReactionTime restarts the reaction
 * animation. hasCommentFocus is passed to hideIf on the header, the info row and the thumbnails,
 * and it turns the touch-catching layer on. Actions on the current media first look up the
 * selected item with getSelectedItem.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun AlbumItem(
    modifier: Modifier = Modifier,
    state: AlbumState,
    group: Group,
    openAddMedia: (Group) -> Unit,
    openGroupContextMenu: (GroupMedia) -> Unit,
    changeComment: (Caption) -> Unit,
    sendComment: (GroupMedia) -> Unit,
    sendReaction: (GroupMedia, Reaction.ReactionType) -> Unit,
    removeReaction: (GroupMedia, Reaction.ReactionType) -> Unit,
    openProfile: (AccountKey) -> Unit,
    shareLink: (GroupMedia) -> Unit,
    openChat: (GroupMedia) -> Unit,
    onPageChanged: (Int) -> Unit,
    close: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val theme = LocalAppTheme.current
    // Null until the first reaction; each later timestamp becomes the animation key, so every new
    // reaction replays it.
    val lastReactionTime = remember { mutableStateOf<Long?>(null) }
    val hasCommentFocus = keyboardVisibleState()
    // While true the overlay is faded out; single taps toggle it and the pager's zoom callback
    // sets it directly.
    val isCommentTyping = remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        AlbumMediaPager(
            state = state,
            group = group,
            onPageChanged = onPageChanged,
            onZoomChanged = { isCommentTyping.value = it },
            onDoubleTap = {
                state.getSelectedItem()?.let { media ->
                    sendReaction(media, Reaction.ReactionType.Like)
                    // Runs only when an item sits at the current page; the new timestamp changes
                    // the animation key, so a double-tap replays the animation.
                    lastReactionTime.value = System.currentTimeMillis()
                }
            },
            onTap = { isCommentTyping.value = !isCommentTyping.value },
            onAddMedia = { openAddMedia(group) }
        )
        // Once set, the animation stays in the composition and is keyed only by the latest
        // timestamp.
        lastReactionTime.value?.let {
            ReactionAnimation(
                modifier = Modifier.align(Alignment.Center),
                key = it
            )
        }

        if (hasCommentFocus.value) {
            // Swallows every touch while the keyboard is open and dismisses the comment input.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .pointerInput(Unit) {
                        // Each event is read in the Initial pass and all its changes are consumed,
                        // so they are marked handled before other handlers see them.
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent(PointerEventPass.Initial)
                                event.changes.forEach { it.consume() }
                                // Only a press clears focus and resets the comment to an empty
                                // Caption, so moves and releases in the same gesture do nothing
                                // more.
                                if (event.type == PointerEventType.Press) {
                                    focusManager.clearFocus(force = false)
                                    changeComment(Caption())
                                }
                            }
                        }
                    }
            )
        }

        // Fills the parent so the header and the bottom column can align to the top and bottom
        // edges.
        AnimatedVisibility(
            visible = !isCommentTyping.value,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box {
                AlbumItemHeader(
                    modifier = Modifier
                        .hideIf(hasCommentFocus.value)
                        .align(Alignment.TopCenter),
                    state = state,
                    group = group,
                    openGroupContextMenu = openGroupContextMenu,
                    openProfile = openProfile,
                    close = close
                )
                // The vertical gradient runs from transparent to black beneath the bottom
                // controls.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f), Color.Black)
                            )
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .hideIf(hasCommentFocus.value)
                            .padding(top = theme.topPadding)
                            .padding(horizontal = theme.horizontalPadding),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        AlbumItemInfo(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f),
                            state = state,
                            group = group
                        )
                        // This sendReaction is wrapped, so reactions from the bar also stamp the
                        // time and replay the animation; removeReaction is passed through
                        // unchanged and does not.
                        ReactionBar(
                            state = state,
                            group = group,
                            sendReaction = { media, reaction ->
                                sendReaction(media, reaction)
                                lastReactionTime.value = System.currentTimeMillis()
                            },
                            removeReaction = removeReaction
                        )
                    }
                    AlbumThumbnails(
                        modifier = Modifier
                            .hideIf(hasCommentFocus.value)
                            .padding(top = theme.smallPadding),
                        state = state,
                        group = group,
                        openAddMedia = openAddMedia,
                        onPageChanged = onPageChanged
                    )
                    // Gets no hideIf, so the field stays visible while the keyboard hides the rows
                    // above it; sending and sharing do nothing when no item is selected.
                    CommentTextField(
                        modifier = Modifier
                            .keyboardPadding()
                            .padding(vertical = theme.smallPadding)
                            .padding(bottom = theme.bottomPadding)
                            .padding(horizontal = theme.horizontalPadding),
                        state = state,
                        group = group,
                        changeComment = changeComment,
                        sendComment = { state.getSelectedItem()?.let(sendComment) },
                        openChat = openChat,
                        shareLink = { state.getSelectedItem()?.let(shareLink) }
                    )
                }
            }
        }
    }
}

/**
 * Returns null when groupData is not the Group variant, when any link in the chain is null, or
 * when currentPageIndex is out of range; for example, index 3 on a three-item collection gives
 * null.
 */
fun AlbumState.getSelectedItem(): GroupMedia? {
    return (groupData as? AlbumState.GroupData.Group)?.group?.collection?.getOrNull(this.currentPageIndex)
}
