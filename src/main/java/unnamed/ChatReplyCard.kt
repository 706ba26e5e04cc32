/*
 * Renders one reply in a group chat as a Compose column with up to three parts: a caption and
 * media preview when the reply points at a media item, a row holding the text bubble and
 * timestamp, and a reaction strip when any reactions exist. It reads dimensions, shapes, font
 * sizes and the current account from composition locals. It decides once whether the reply is the
 * local user's and mirrors the whole layout on that basis. Message text becomes an annotated
 * string with styled, tagged web links before layout. Every user action leaves through the
 * callback parameters, each bound to this reply.
 */
package unnamed

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import coil.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

/**
 * The whole group is passed because its collection is searched for the replied-to media and its
 * type decides whether other authors get an avatar; the displayed and linkified text comes from
 * message, not from the reply object.
 */
@Composable
fun ChatReply(
    modifier: Modifier = Modifier,
    group: Group,
    reply: GroupReply,
    message: String,
    openFullScreen: (GroupMedia) -> Unit,
    openContextMenu: (GroupReply) -> Unit,
    openProfile: (UserId) -> Unit,
    sendReaction: (GroupReply, GroupReaction.ReactionType) -> Unit,
    removeReaction: (GroupReply, GroupReaction.ReactionType) -> Unit
) {
    val localAccount = LocalAccount.current
    val dims = LocalDimensions.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current

    // A reply with no author gives null here, which never equals the account id, so authorless
    // replies are laid out as someone else's.
    val isLocal = reply.author?.id == localAccount.id

    // Cached per message text and side; the link colour chosen from isLocal is recomputed
    // whenever either changes.
    val formattedMessage = remember(message, isLocal) {
        // Local bubbles are near-white with black text, while others are translucent on a dark
        // background, so the link colour follows the bubble.
        val linkColor = if (isLocal) {
            GroupColors.linkOnLight
        } else {
            GroupColors.linkOnDark
        }
        val linkStyle = SpanStyle(
            color = linkColor,
            textDecoration = TextDecoration.Underline
        )

        // The plain text is appended first so that span offsets from the SpannableString index the
        // same characters; for "see example.com now", Linkify reports a span at 4..15, and both
        // the style and the annotation cover exactly those offsets.
        buildAnnotatedString {
            append(message)

            val spannableString = SpannableString(message)
            // Only web URLs are detected; email addresses and phone numbers stay plain text.
            Linkify.addLinks(spannableString, Linkify.WEB_URLS)
            val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

            for (urlSpan in urlSpans) {
                val urlSpanStart = spannableString.getSpanStart(urlSpan)
                val urlSpanEnd = spannableString.getSpanEnd(urlSpan)

                addStyle(
                    style = linkStyle,
                    start = urlSpanStart,
                    end = urlSpanEnd
                )

                // The annotation holds the URL as Linkify produced it, which can differ from the
                // visible text because a scheme may be added; the "URL" tag is how a link is found
                // in the string later.
                addStringAnnotation(
                    tag = "URL",
                    annotation = urlSpan.url,
                    start = urlSpanStart,
                    end = urlSpanEnd
                )
            }
        }
    }

    // Chat reply
    Column(
        modifier = modifier.fillMaxWidth().alpha(if (reply.source == PlaybackRoute.LOCAL_ERROR) {
            // A reply whose source is LOCAL_ERROR is drawn half transparent as a whole, media and
            // reactions included.
            0.5f
        } else {
            1.0f
        }),
        horizontalAlignment = if (isLocal) {
            Alignment.End
        } else {
            Alignment.Start
        }
    ) {

        // Media
        reply.replyTo?.let { replyTo ->
            if (replyTo is Media4) {
                // find gives null when no item has the matching id, yet the also block still runs,
                // so the label and frame appear with a null media; the callbacks and avatar below
                // check for that null.
                group.collection.find { media ->
                    media.id.value == replyTo.mediaId
                }.also { media ->
                    val label = if (isLocal) {
                        stringResource(Res.string.you_replied)
                    } else {
                        // For someone else, only the first word of the author's display name is
                        // shown, or an empty string when there is no author.
                        stringResource(
                            Res.string.replied_to,
                            reply.author?.displayName()?.substringBefore(' ') ?: ""
                        )
                    }
                    Text(
                        text = label,
                        modifier = Modifier.padding(top = dims.labelSpacing),
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = fontSizes.caption
                    )
                    // Modifiers apply outer to inner: the box takes two thirds of the width, clips
                    // to the bubble shape and tints it, insets by bubbleSpacing, then clips to the
                    // media shape at a width-to-height ratio of 0.75, so a 300px-wide preview is
                    // 400px tall inside a tinted frame.
                    Box(
                        modifier = Modifier
                            .padding(top = dims.labelSpacing)
                            .padding(bottom = dims.bubbleSpacing)
                            .weight(1f, fill = false)
                            .fillMaxWidth(0.6666667f)
                            .clip(shapes.bubble)
                            .background(Color.White.copy(alpha = if (isLocal) 0.8f else 0.25f))
                            .padding(dims.bubbleSpacing)
                            .clip(shapes.media)
                            .aspectRatio(0.75f)
                    ) {
                        // The fullscreen handler does nothing without a matching media item; the
                        // context menu and reaction handlers act on the reply, not on the media.
                        GroupMediaFullscreenView(
                            Modifier.matchParentSize(),
                            media,
                            { _ -> if (media != null) openFullScreen(media) },
                            { _ -> openContextMenu(reply) },
                            { reaction -> sendReaction(reply, reaction) }
                        )
                        // Avatar of the media's author
                        AsyncImage(
                            model = media?.author?.avatarUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(dims.avatarPadding)
                                .size(dims.avatarSize)
                                .clip(shapes.rounded)
                                .border(dims.borderWidth, Color.White.copy(alpha = 0.4f), shapes.rounded)
                                .clickable { media?.author?.let { openProfile(it.id) } },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }

        // Text message
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isLocal) {
                Arrangement.End
            } else {
                Arrangement.Start
            },
            verticalAlignment = Alignment.Bottom
        ) {
            // Local rows read spacer, timestamp, bubble and are pushed to the end; other rows read
            // avatar, bubble, timestamp, spacer. The avatar-wide spacer keeps the bubble clear of
            // the far edge.
            if (isLocal) {
                Spacer(modifier = Modifier.width(dims.avatarSize))
                Text(
                    text = if (reply.source == PlaybackRoute.LOCAL_ERROR) {
                        // A failed send shows the failure text in the error colour instead of the
                        // time.
                        stringResource(Res.string.send_failed)
                    } else {
                        formatTimestamp(reply.createdAt)
                    },
                    modifier = Modifier.padding(bottom = dims.bubbleSpacing),
                    color = if (reply.source == PlaybackRoute.LOCAL_ERROR) {
                        GroupColors.error
                    } else {
                        Color.White.copy(alpha = 0.4f)
                    },
                    fontSize = fontSizes.timestamp
                )
                Spacer(modifier = Modifier.width(dims.avatarSpacing))
                // weight with fill = false lets the bubble shrink to its text while capping it at
                // the width left after the fixed siblings. The three tapGestures handlers, in
                // argument order, open the context menu, send a LIKE reaction and open the first
                // link in formattedMessage.
                Text(
                    text = formattedMessage,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .clip(shapes.bubble)
                        .background(Color.White.copy(alpha = 0.8f))
                        .tapGestures(
                            { openContextMenu(reply) },
                            { sendReaction(reply, GroupReaction.ReactionType.LIKE) },
                            { openFirstLink(formattedMessage) }
                        )
                        .padding(dims.messagePadding),
                    color = Color.Black,
                    fontSize = fontSizes.body
                )
            } else {
                // Avatars beside other people's messages appear only in FRIEND groups; in other
                // group types the bubble starts at the row edge.
                if (group.type == Group.Type.FRIEND) {
                    AsyncImage(
                        model = reply.author?.avatarUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dims.avatarSpacing)
                            .size(dims.avatarSize)
                            .clip(shapes.rounded)
                            .clickable { reply.author?.let { openProfile(it.id) } },
                        contentScale = ContentScale.Crop
                    )
                }
                Text(
                    text = formattedMessage,
                    modifier = Modifier
                        .padding(end = dims.avatarSpacing)
                        .weight(1f, fill = false)
                        .clip(shapes.bubble)
                        .background(Color.White.copy(alpha = 0.25f))
                        .tapGestures(
                            { openContextMenu(reply) },
                            { sendReaction(reply, GroupReaction.ReactionType.LIKE) },
                            { openFirstLink(formattedMessage) }
                        )
                        .padding(dims.messagePadding),
                    color = Color.White,
                    fontSize = fontSizes.body
                )
                // The timestamp here never shows the failure text, since only local replies are
                // checked for LOCAL_ERROR.
                Text(
                    text = formatTimestamp(reply.createdAt),
                    modifier = Modifier.padding(bottom = dims.bubbleSpacing),
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = fontSizes.timestamp
                )
                // This trailing spacer mirrors the local row's leading one, keeping the same gap
                // on the side away from the author.
                Spacer(modifier = Modifier.width(dims.avatarSize))
            }
        }

        // Reactions
        if (reply.reactions.isNotEmpty()) {
            // For others, the inset of avatarSpacing plus avatarSize lines the strip up with the
            // bubble rather than the avatar; local replies use reactionsInset. The graphicsLayer
            // shift raises the strip by bubbleSpacing only when drawn, so it overlaps the bubble's
            // bottom without changing the measured height.
            GroupReactions(
                modifier = Modifier
                    .padding(horizontal = dims.horizontalPadding)
                    .padding(
                        horizontal = if (isLocal) {
                            dims.reactionsInset
                        } else {
                            dims.avatarSpacing + dims.avatarSize
                        }
                    )
                    .graphicsLayer { translationY = -dims.bubbleSpacing.toPx() }
                    .clip(shapes.rounded)
                    .background(Color.Black)
                    .padding(dims.reactionsPadding),
                reactions = reply.reactions,
                alpha = 0.6f,
                sendReaction = { reaction ->
                    sendReaction(reply, reaction)
                },
                removeReaction = { reaction ->
                    removeReaction(reply, reaction)
                }
            )
        }
    }
}
