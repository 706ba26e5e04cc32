/*
 * Renders one audio reply inside a group chat, as an avatar, a bubble with an optional quoted
 * message above a playback bar, delivery indicators, a time label and a reaction row. PlayerScreen
 * adds swipe-to-reply around StatusBar, which lays out the row and passes gestures to
 * PlaybackContainer and TrackRow. TrackRow reads the shared player state collected from
 * MessageSender to decide whether this reply is the track now playing. The quoted message loads
 * asynchronously into an ErrorMessage state, and StateContent and MessageBlock turn that state
 * into a compact preview.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun TrackRow(
    modifier: Modifier,
    reply: GroupReply,
    audio: Audio,
    playerState: FocusHolder,
    onClick: () -> Unit,
) {
    val trackId = reply.id
    val dimens = LocalDimens.current
    // getOrNull means an index of -1 or one past the queue end yields null, so isCur becomes false
    // instead of throwing.
    val current = playerState.queue.getOrNull(playerState.index)
    // A queue entry that is not an Audio2 can never match, so no row treats it as current.
    val currentAudio = current as? Audio2
    val isCur = currentAudio?.audioId == trackId.id
    // Rows that are not current show position 0, so only the queue's current track displays real
    // progress.
    val uiPos = if (isCur) playerState.progress.positionMs else 0L
    val status = playerState.status
    // A current track that is paused still shows its position, but it is not marked active; only
    // LOADING and PLAYING count.
    val isThisActive = isCur && (status == PlaybackStatus.LOADING || status == PlaybackStatus.PLAYING)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The reply id's hashCode is passed as an Int identifier, so two different ids with equal
        // hashes give the same value here.
        PlaybackProgressBar(
            Modifier.fillMaxSize().height(dimens.progressBarHeight),
            trackId.id.hashCode(),
            audio.durationMs,
            uiPos,
            false,
            isThisActive,
            onClick,
        )
    }
}

@Composable
fun PlayerScreen(
    modifier: Modifier,
    group: Group,
    reply: GroupReply,
    audio: Audio,
    sender: MessageSender,
    showAvatar: Boolean,
    onBack: () -> Unit,
    onClick: (GroupReply) -> Unit,
    onSeek: (GroupReply) -> Unit,
    onMore: (GroupReply) -> Unit,
    onToggleSpeed: (GroupReply, String) -> Unit,
    onToggleVisibility: (GroupReply, String) -> Unit,
    onSwipeReply: (GroupReply) -> Unit,
    onQuoteClick: (QuoteRef) -> Unit,
) {
    // StatusBar's arguments are positional and ordered differently from this function's:
    // showAvatar comes before onBack and sender, so reordering either list silently swaps
    // callbacks.
    SwipeToReply(reply, onSwipeReply) {
        StatusBar(
            modifier,
            group,
            reply,
            audio,
            showAvatar,
            onBack,
            sender,
            onClick,
            onSeek,
            onMore,
            onToggleSpeed,
            onToggleVisibility,
            onQuoteClick,
        )
    }
}

@Composable
fun StatusBar(
    modifier: Modifier,
    group: Group,
    reply: GroupReply,
    audio: Audio,
    showAvatar: Boolean,
    onBack: () -> Unit,
    sender: MessageSender,
    onClick: (GroupReply) -> Unit,
    onSeek: (GroupReply) -> Unit,
    onMore: (GroupReply) -> Unit,
    onToggleSpeed: (GroupReply, String) -> Unit,
    onToggleVisibility: (GroupReply, String) -> Unit,
    onQuoteClick: (QuoteRef) -> Unit,
) {
    val trackId = reply.id
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    val status = reply.status
    val reactions by rememberKeyed(trackId) { _, _ -> reply.reactions }.collectAsState()
    val author by rememberAuthor(reply)
    // Timestamp of the last double tap; drives the reaction burst animation
    val heartAnimationKey = remember { mutableStateOf<Long?>(null) }
    // The loader is obtained through rememberKeyed with a null key, and the quote request below
    // reuses it.
    val quoteLoader = rememberKeyed<QuoteLoader>(null) { _, _ -> QuoteLoader() }
    val quoteRef = reply.quote
    // When a quote exists, produceState starts at EmojiLoading and restarts the load whenever
    // quoteRef changes; without one, the state is fixed at EmptyState.
    val quoteState = if (quoteRef != null) {
        produceState<ErrorMessage>(EmojiLoading, quoteRef) {
            value = quoteLoader.load(group, quoteRef)
        }
    } else {
        mutableStateOf<ErrorMessage>(EmptyState)
    }
    val quote = quoteState.value
    val avatarSize = dimens.avatarSize
    val gap = dimens.paddingSmall
    Column(modifier = modifier.padding(top = dimens.paddingMedium).fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is as wide as the avatar plus its end padding, since gap equals
            // paddingSmall, so bubbles line up whether or not the avatar shows.
            if (showAvatar) {
                UserAvatar(
                    Modifier.padding(end = dimens.paddingSmall).size(avatarSize).clickable { onMore(reply) },
                    author,
                    null,
                    null,
                )
            } else {
                Spacer(Modifier.width(avatarSize + gap + 0.dp))
            }
            Column(Modifier.fillMaxWidth(0.55f).wrapContentHeight().messageBubble(shapes.bubbleShape)) {
                StateContent(
                    Modifier.fillMaxWidth(),
                    group,
                    quote,
                    onRetry = { if (quoteRef != null) onQuoteClick(quoteRef) },
                )
                Box(Modifier.fillMaxWidth().height(dimens.bubbleHeight)) {
                    // The bubble is dimmed to half opacity while the reply is publishing or has
                    // failed locally, and is fully opaque otherwise.
                    PlaybackContainer(
                        Modifier.matchParentSize().alpha(
                            if (status != DeliveryStatus.LOCAL_ERROR && status != DeliveryStatus.LOCAL_PUBLISHING) 1f else 0.5f
                        ),
                        reply,
                        audio,
                        sender,
                        onLeftAreaClick = { onClick(reply) },
                        onRightAreaClick = { onSeek(reply) },
                        onInteraction = {
                            heartAnimationKey.value = System.currentTimeMillis()
                            onToggleSpeed(reply, "\u2764\uFE0F")
                        },
                    )
                    val heartKey = heartAnimationKey.value
                    if (heartKey != null) {
                        ReactionBurst(Modifier.align(Alignment.Center), heartKey)
                    }
                }
            }
            // Publishing and error are separate statuses, so at most one of the spinner and the
            // error icon appears.
            if (status == DeliveryStatus.LOCAL_PUBLISHING) {
                Spacer(Modifier.width(gap))
                CircularProgressIndicator(
                    modifier = Modifier.size(dimens.progressSize),
                    color = Color.White,
                    strokeWidth = dimens.lineWidth,
                    trackColor = Color(0xFFFFFFFF).copy(alpha = 0.2f),
                )
            }
            // The error icon calls onSeek with the same reply, as a long press on the bubble does.
            if (status == DeliveryStatus.LOCAL_ERROR) {
                Spacer(Modifier.width(gap))
                Box(
                    modifier = Modifier.size(dimens.iconSize).clickable { onSeek(reply) },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(painterResource(Res.drawable.ic_error), "", Modifier.fillMaxSize(), Color.Red)
                }
            }
            Spacer(Modifier.width(gap))
            // The format is a 24-hour pattern using the device's default locale, and a new
            // formatter is built on each recomposition.
            Text(
                formatTimestamp(reply.createdAt, SimpleDateFormat("HH:mm", Locale.getDefault())),
                Modifier.onGloballyPositioned { onBack() },
                color = Color(0xFFFFFFFF).copy(alpha = 0.4f),
                fontSize = fontSizes.caption,
            )
        }
        // The horizontal padding equals the avatar column width, so reactions start under the
        // bubble rather than under the avatar.
        if (reactions.isNotEmpty()) {
            ReactionBar(
                Modifier.padding(top = dimens.lineWidth).padding(horizontal = avatarSize + gap + 0.dp),
                trackId.id,
                reactions,
                0.6f,
                { onToggleSpeed(reply, it) },
                { onToggleVisibility(reply, it) },
            )
        }
    }
}

/**
 * Maps the quote load state to a preview: loading shows an empty MessageBlock, loaded content
 * picks a block by quote type, and empty or error states render an empty Box that still takes the
 * modifier.
 */
@Composable
fun StateContent(
    modifier: Modifier,
    group: Group,
    state: ErrorMessage,
    onRetry: () -> Unit,
) {
    when (state) {
        is EmojiLoading -> MessageBlock(modifier, null, null, null, null, onRetry)
        is LoadedPage -> when (val content = state.content) {
            is QuotedAttachment -> {
                val data = content.data
                MessageBlock(modifier, data.authorId, null, data, null, onRetry)
            }
            is QuotedReply -> {
                val quotedReply = content.reply
                val media = quotedReply.media
                val document = media as? DocumentMedia
                // Only document media needs extra content, loaded asynchronously and keyed on the
                // file list and group storage; it stays null until loading finishes.
                val documentContent = if (document == null) {
                    null
                } else {
                    produceState<ContentData?>(null, document.files, group.storage) {
                        value = group.loadContent(document)
                    }.value
                }
                val image = quotedReply.media as? ImageMedia
                // For a document reply both media and documentContent are passed, so the subtitle
                // comes from the media branch while the thumbnail comes from the loaded content.
                MessageBlock(modifier, quotedReply.authorId, media, documentContent, image?.image, onRetry)
            }
            is QuotedLink -> QuotedLinkBlock(modifier, content.title, content.preview, onRetry)
            is QuotedGroupItem -> QuotedGroupItemBlock(modifier, content.item, group, onRetry)
        }
        is EmptyState -> Box(modifier)
        is ErrorDetails -> Box(modifier)
    }
}

/**
 * Draws a quote preview as a vertical bar, the author name with a one-line subtitle, and an
 * optional content thumbnail and tilted image; tapping anywhere runs onRetry.
 */
@Composable
fun MessageBlock(
    modifier: Modifier,
    authorId: UserId?,
    media: GroupMedia?,
    content: ContentData?,
    image: MessageAppearance?,
    onRetry: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    val author by rememberUser(authorId)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(onClick = onRetry)
            .padding(top = dimens.replyPadding)
            .padding(horizontal = dimens.replyPadding),
    ) {
        Box(
            Modifier.fillMaxHeight().width(dimens.lineWidth).clip(shapes.barShape).background(Color.White)
        )
        Spacer(Modifier.width(dimens.paddingMedium))
        Column(Modifier.weight(1f).fillMaxHeight()) {
            Text(
                author?.displayName ?: "",
                color = Color.White,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(dimens.textSpacing))
            // Media wins over content: for example, an Audio media with non-null content shows the
            // audio label, and contentLabel is used only when media is null.
            val subtitle = if (media != null) {
                when (media) {
                    is TextMedia -> media.text
                    is Audio -> stringResource(Res.string.audio_message)
                    is ImageMedia -> stringResource(Res.string.image_message)
                    else -> stringResource(Res.string.file_message)
                }
            } else if (content != null) {
                contentLabel(content)
            } else {
                ""
            }
            Text(
                subtitle,
                color = Color(0xFFFFFFFF).copy(alpha = 0.5f),
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (content != null) {
            ContentThumbnail(Modifier.padding(start = dimens.paddingMedium).fillMaxHeight(), content)
        }
        // The image is cropped to a square matching the row height and rotated by -8 degrees.
        if (image != null) {
            Box(
                Modifier.padding(start = dimens.paddingMedium).fillMaxHeight().aspectRatio(1f).rotate(-8f)
            ) {
                NetworkImage(Modifier.matchParentSize(), image.imageModel, null, null, null, ContentScale.Crop)
            }
        }
    }
}

/**
 * Collects the sender's player state and splits gestures on the bubble: a tap goes to the
 * left-area callback, a long press to the right-area callback and a double tap to onInteraction.
 */
@Composable
fun PlaybackContainer(
    modifier: Modifier,
    reply: GroupReply,
    audio: Audio,
    sender: MessageSender,
    onLeftAreaClick: () -> Unit,
    onRightAreaClick: () -> Unit,
    onInteraction: () -> Unit,
) {
    val playerState by sender.state.collectAsState()
    Row(modifier = modifier) {
        val clickArea = Modifier.fillMaxHeight().weight(1f).combinedClickable(
            onLongClick = { onRightAreaClick() },
            onDoubleClick = { onInteraction() },
            onClick = { onLeftAreaClick() },
        )
        // TrackRow receives the same left-area action, so taps handled by the progress bar itself
        // behave like taps on the bubble.
        TrackRow(clickArea, reply, audio, playerState, onClick = { onLeftAreaClick() })
    }
}

/**
 * Returns -2147483647 for non-positive inputs or an out-of-range scaled value. Otherwise it
 * returns the result of scaling byteCount by 8_000_000 over durationUs with half-up rounding.
 */
fun scaledRatio(byteCount: Long, durationUs: Long): Int {
    if (byteCount <= 0L || durationUs <= 0L) return -2147483647
    val ratio = MediaUtil.scaleLargeValue(byteCount, 8_000_000L, durationUs, RoundingMode.HALF_UP)
    // Only results in 1 through Int.MAX_VALUE survive the narrowing to Int, so a zero or
    // overflowing result also falls back to -2147483647.
    return ratio.takeIf { it > 0L && it <= Int.MAX_VALUE }?.toInt() ?: -2147483647
}

fun equalsNullSafe(a: Any?, b: Any?): Boolean {
    // Identity is checked first, so two nulls are equal. A null a with a non-null b is unequal,
    // and a non-null a decides through its own equals.
    return if (a === b) true else if (a == null) false else a == b
}
