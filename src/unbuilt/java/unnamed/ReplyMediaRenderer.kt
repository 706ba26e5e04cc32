/*
 * Renders one reply in a group conversation: a header line, a media card and a reaction bar
 * underneath. ReplyMessageBody derives the reaction set and caption from the reply's media, then
 * lays out the card with avatar, caption bubble, spinner and reaction animation stacked on top.
 * ReplyMediaGrid arranges the media inside that card and reports taps as media ids, which
 * ReplyMessageBody maps back to GroupMedia objects before calling its own callbacks. The timestamp
 * held in reactionAnimation is shared between the grid callback and the reaction bar, and either
 * one can start the overlay animation.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

@Composable
fun ReplyMessageBody(
    modifier: Modifier = Modifier,
    reply: GroupReply,
    media: List<GroupMedia>,
    openFullScreen: (GroupMedia) -> Unit,
    openContextMenu: (GroupMedia) -> Unit,
    openProfile: (UserId) -> Unit,
    sendReaction: (GroupReply, ReactionType) -> Unit,
    removeReaction: (GroupReply, ReactionType) -> Unit,
) {

    val theme = LocalTheme.current
    val settings = LocalSettings.current
    val colorScheme = LocalColorScheme.current

    // Merges the reactions of every media item into one set, so a reaction carried by several
    // items appears once; it is recomputed only when the media list changes.
    val reactions = remember(media) { media.map { it.reactions }.flatten().toSet() }
    val caption = remember(media) { media.firstNotNullOfOrNull { it.caption?.text } }
    // Set when a reaction is sent from here; drives the reaction animation over the media
    val reactionAnimation = remember { mutableStateOf<Long?>(null) }

    // Failed local sends are drawn at half opacity so the whole reply reads as not delivered.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = theme.paddingXxl)
            .alpha(if (reply.state == SendState.LOCAL_ERROR) 0.5f else 1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Reads the state once so the header text and its colour below always agree.
        val state = reply.state
        // A failed send replaces the timestamp with the failure message, in the error colour
        // instead of faint gray.
        val header = if (state == SendState.LOCAL_ERROR) {
            stringResource(Res.string.send_failed)
        } else {
            rememberFormattedTime(reply.timestamp)
        }
        val headerColor = if (state == SendState.LOCAL_ERROR) {
            AppColors.Error
        } else {
            Color.Gray.copy(alpha = 0.4f)
        }

        Text(
            text = header,
            color = headerColor,
            fontSize = colorScheme.labelFontSize
        )

        // Inside the Column, weight(1f) gives the card all the height left after the header and
        // the reaction bar, so the media grid grows with the available space.
        Box(
            modifier = Modifier
                .padding(top = theme.paddingXxl)
                .fillMaxWidth()
                .weight(1f, fill = true)
                .clip(settings.cardShape)
                .background(Color.Gray.copy(alpha = 0.1f), RectangleShape)
        ) {

            if (media.isNotEmpty()) {
                // The grid reports taps as ids; each one is matched to the first media item with
                // that id, and an id with no match is ignored.
                ReplyMediaGrid(
                    modifier = Modifier.matchParentSize(),
                    media = media,
                    openFullScreen = { id ->
                        media.firstOrNull { it.id == id }?.let(openFullScreen)
                    },
                    openContextMenu = { id ->
                        media.firstOrNull { it.id == id }?.let(openContextMenu)
                    },
                    openProfile = { _ ->
                        sendReaction(reply, ReactionType.Default)
                        reactionAnimation.value = System.currentTimeMillis()
                    }
                )
            } else {
                // An empty placeholder keeps the card with its gray background when there is no
                // media; ReplyMediaGrid must not be called with an empty list.
                Box(Modifier.matchParentSize())
            }

            // The spinner is drawn over the media only while the reply is still being published.
            if (state == SendState.LOCAL_PUBLISHING) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }

            // This bottom-aligned overlay holds the avatar and caption bubble on top of the media.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    modifier = Modifier
                        .padding(theme.contentPadding)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {

                    // With no author the model is null, so only the gray border ring is visible.
                    AsyncImage(
                        model = reply.author?.avatarUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(theme.avatarSize)
                            .clip(settings.roundShape)
                            .border(theme.paddingXs, Color.Gray.copy(alpha = 0.4f), settings.roundShape)
                            .clickable {
                                // Uses reply.authorId rather than the author object, so the
                                // profile can open even when author is null.
                                openProfile(reply.authorId)
                            },
                        contentScale = ContentScale.Crop
                    )

                    // Both the two dots and the bubble are skipped for a null or empty caption.
                    if (!caption.isNullOrEmpty()) {
                        // Two small dots leading from the avatar to the caption bubble
                        Box(
                            Modifier
                                .padding(start = theme.paddingXs)
                                .padding(bottom = theme.paddingS)
                                .size(theme.paddingXl)
                                .clip(settings.roundShape)
                                .background(AppColors.CaptionBackground, RectangleShape)
                        )
                        // The second dot is larger (paddingXxxl minus paddingXs) and sits higher
                        // than the first, so the dots step up toward the bubble.
                        Box(
                            Modifier
                                .padding(start = theme.paddingL)
                                .padding(bottom = theme.paddingL)
                                .size(theme.paddingXxxl - theme.paddingXs)
                                .clip(settings.roundShape)
                                .background(AppColors.CaptionBackground, RectangleShape)
                        )

                        // The minimum width keeps very short captions from producing a tiny
                        // bubble.
                        Box(
                            modifier = Modifier
                                .padding(start = theme.paddingM)
                                .widthIn(min = theme.bubbleMinWidth)
                                .clip(settings.cardShape)
                                .background(AppColors.CaptionBackground, RectangleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = caption,
                                modifier = Modifier.padding(theme.paddingXxxl),
                                color = Color.Gray,
                                fontSize = colorScheme.bodyFontSize,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }

            // Drawn last in the Box, so it sits above the media, spinner and caption; once set,
            // the value is never cleared here, and each later send stores a new timestamp.
            reactionAnimation.value?.let {
                ReactionAnimation(Modifier.align(Alignment.Center), it)
            }
        }

        // Arguments are positional: the merged reaction set, 0.7f, then the send and remove
        // callbacks.
        ReactionBar(
            Modifier
                .align(Alignment.End)
                .padding(horizontal = theme.paddingXxxl)
                .graphicsLayer {
                    // A graphicsLayer translation moves the bar up by paddingS without changing
                    // its layout size, so it overlaps the card's bottom edge while the Column
                    // still reserves its full height.
                    translationY = -theme.paddingS.toPx()
                }
                .clip(settings.roundShape)
                .background(Color.Black, RectangleShape)
                .padding(theme.paddingS),
            reactions,
            0.7f,
            { reaction ->
                sendReaction(reply, reaction)
                // A fresh timestamp on every send changes the state even for repeated reactions;
                // removal at the next callback starts no animation.
                reactionAnimation.value = System.currentTimeMillis()
            },
            { reaction ->
                removeReaction(reply, reaction)
            }
        )
    }
}

@Composable
fun ReplyMediaGrid(
    modifier: Modifier = Modifier,
    media: List<GroupMedia>,
    openFullScreen: (GroupMediaId) -> Unit,
    openContextMenu: (GroupMediaId) -> Unit,
    openProfile: (GroupMediaId) -> Unit,
) {

    val theme = LocalTheme.current
    val colorScheme = LocalColorScheme.current

    // Requires a non-empty list: first() throws NoSuchElementException on an empty one.
    val first = media.first()

    Row(modifier = modifier) {

        // With one item this is the Row's only weighted child and fills the full width; otherwise
        // it shares the width equally with the column.
        ReplyMediaElement(
            Modifier
                .fillMaxHeight()
                .weight(1f),
            first,
            openFullScreen,
            openContextMenu,
            openProfile
        )

        // The second column exists only when there are at least two items.
        if (media.size > 1) {
            Column(
                modifier = Modifier
                    .padding(start = theme.paddingL)
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // Up to three further items stacked beside the first one
                for (index in 0 until 3) {
                    // Offset by one because item 0 is already shown on the left. Example: with 3
                    // items, indices 0 and 1 yield items 1 and 2, index 2 yields null and is
                    // skipped, so two tiles split the column height equally.
                    val item = media.getOrNull(index + 1)
                    if (item != null) {
                        // The first tile gets only paddingXxs on top; later tiles get paddingL as
                        // the gap between them.
                        Box(
                            modifier = Modifier
                                .padding(top = if (index > 0) theme.paddingL else theme.paddingXxs)
                                .fillMaxWidth()
                                .weight(1f, fill = true)
                        ) {
                            ReplyMediaElement(
                                Modifier.matchParentSize(),
                                item,
                                openFullScreen,
                                openContextMenu,
                                openProfile
                            )

                            // The last visible tile shows how many items are hidden
                            if (index == 2 && media.size > 4) {
                                // The dark translucent layer covers the third stacked tile so the
                                // count text stays readable over the image.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .background(Color.Black.copy(alpha = 0.7f), RectangleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "+" + (media.size - 3),
                                        color = Color.Gray,
                                        fontSize = colorScheme.titleFontSize,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
