/*
 * Renders a group reply as a chat row and provides two helpers that build no UI. showConversation
 * wraps showConversationDetails in a ReplyActionBox. The details composable loads the reply's
 * referenced preview into a LoadedPage state, which showMediaState turns into a quoted header
 * through showMessageBody. Below the header it draws either a track preview or a tilted media
 * card; the card uses showThumbnails and its time and duration labels. The burst time and the
 * sheet-open flag live inside showConversationDetails and change only through its callbacks.
 * buildMessage maps a MessageSource to a MediaTrack, and lenientFormat fills %s placeholders
 * without failing when an argument's toString throws.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun showConversation(
    modifier: Modifier,
    group: Group,
    reply: GroupReply,
    mediaList: List<GroupMedia>,
    showAvatar: Boolean,
    onTimestampTap: () -> Unit,
    onMediaClick: (Int) -> Unit,
    onMediaLongPress: (GroupReply, GroupMedia?) -> Unit,
    onAvatarClick: (GroupReply) -> Unit,
    onReact: (GroupReply, String?) -> Unit,
    onReactionLongPress: (GroupReply, String) -> Unit,
    onReplyAction: (GroupReply) -> Unit,
    onReferenceClick: (ReplyReference) -> Unit,
) {
    // ReplyActionBox handles only onReplyAction; every other callback passes straight through to
    // showConversationDetails, whose parameter order differs from this function's, with showAvatar
    // and onTimestampTap placed before mediaList.
    ReplyActionBox(reply, onReplyAction) {
        showConversationDetails(
            modifier, group, reply, showAvatar, onTimestampTap, mediaList,
            onMediaClick, onMediaLongPress, onAvatarClick,
            onReact, onReactionLongPress, onReferenceClick,
        )
    }
}

@Composable
fun showConversationDetails(
    modifier: Modifier,
    group: Group,
    reply: GroupReply,
    showAvatar: Boolean,
    onTimestampTap: () -> Unit,
    mediaList: List<GroupMedia>,
    onMediaClick: (Int) -> Unit,
    onMediaLongPress: (GroupReply, GroupMedia?) -> Unit,
    onAvatarClick: (GroupReply) -> Unit,
    onReact: (GroupReply, String?) -> Unit,
    onReactionLongPress: (GroupReply, String) -> Unit,
    onReferenceClick: (ReplyReference) -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    // True when isSameGroup matches this group to the session's groupId; it hides the track
    // layout, the track sheet, the expand toggle and the reaction burst, and makes the thumbnails
    // compact.
    val isOwnGroup = isSameGroup(group, LocalSession.current.groupId)
    // Collected as state, so the reactions row recomposes when the set changes; the lookup is
    // keyed on mediaList, so a new list gives a new flow.
    val selectedReactions by rememberInjected<StateFlow<Set<String>>>(mediaList) { _, _ -> mediaList }
        .collectAsState()
    // Only the first media item is checked: senderName is set when its info is ContentData and
    // badgeLabel when it is BadgeContent; otherwise each stays null, and both are null for an
    // empty list.
    val senderName = remember(mediaList) { (mediaList.firstOrNull()?.info as? ContentData)?.name }
    val badgeLabel = remember(mediaList) { (mediaList.firstOrNull()?.info as? BadgeContent)?.value }
    val author by rememberReplyAuthor(reply)
    val status = reply.status
    val replyKey = reply.key
    // Holds the time of the last double tap or reaction tap. ReactionBurst is given this value and
    // does not appear until the first such tap sets it.
    val burstTime = remember { mutableStateOf<Long?>(null) }
    val previewRepository = rememberInjected<PreviewRepository> { _, _ -> }
    val reference = reply.reference
    // With a reference, produceState starts at PageLoading and reloads from the repository
    // whenever the reference changes. Without one, the preview is PageEmpty, which showMediaState
    // draws as an empty box.
    val previewState = if (reference != null) {
        produceState<LoadedPage>(PageLoading, reference) {
            value = previewRepository.load(group, reference)
        }
    } else {
        mutableStateOf<LoadedPage>(PageEmpty)
    }
    val preview = previewState.value

    // Slight per-reply tilt in [-3, 3] degrees derived from a djb2 hash of the reply key
    val tilt = remember(replyKey) {
        // The hash is reduced to abs(hash) % 10000 / 10000, mapped by *2-1 and scaled by 3; a
        // remainder of 7500 gives (0.75*2-1)*3 = 1.5 degrees. Keying on replyKey keeps each
        // reply's tilt the same across recompositions.
        val bytes = replyKey.value.toString().encodeToByteArray()
        var hash = 5381
        for (byte in bytes) {
            hash = hash * 33 + byte
        }
        (abs(hash) % 10000 / 10000f * 2f - 1f) * 3f
    }
    // lastTrack comes from the last media item and decides the layout below. sheetTrack comes from
    // the first item whose attachments hold track info, so the two can refer to different items.
    val lastTrack = remember(mediaList) { mediaList.lastOrNull()?.let { trackInfoOf(it) } }
    val sheetTrack = remember(mediaList) {
        mediaList.firstNotNullOfOrNull { trackInfoFrom(it.attachments) }?.track
    }
    // Keyed on replyKey, so the flag resets when the row shows another reply; the same flag drives
    // the sheet, the track preview and the expand toggle.
    val isTrackSheetOpen = remember(replyKey) { mutableStateOf(false) }
    // The sheet appears only when a track exists, the flag is set and the group is not the
    // session's own; both of its dismiss callbacks just clear the flag.
    if (sheetTrack != null && isTrackSheetOpen.value && !isOwnGroup) {
        TrackSheet(
            sheetTrack,
            true,
            { isTrackSheetOpen.value = false },
            { isTrackSheetOpen.value = false },
        )
    }
    // Shared by the track preview and the thumbnails: it records the burst time, then reports a
    // reaction with a null value.
    val onDoubleTap: () -> Unit = {
        burstTime.value = System.currentTimeMillis()
        onReact(reply, null)
    }

    Column(modifier.padding(top = dimens.medium).fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            if (showAvatar) {
                UserAvatar(
                    Modifier.padding(end = dimens.small).size(dimens.avatarSize)
                        .clickable(onClick = { onAvatarClick(reply) }),
                    author,
                )
            } else {
                // Matches the avatar's width plus its end padding, so rows without an avatar stay
                // aligned with rows that have one.
                Spacer(Modifier.width(dimens.avatarSize + dimens.small + 0.dp))
            }
            if (lastTrack != null && !isOwnGroup) {
                // Lower size-class ordinals get wider previews: ordinal 0 takes 58% of the row, 1
                // takes 52% and 2 takes 45%.
                val widthFraction = when (sizeClassOf(lastTrack).ordinal) {
                    0 -> 0.58f
                    1 -> 0.52f
                    2 -> 0.45f
                    else -> throw NoWhenBranchMatchedException()
                }
                Column(Modifier.fillMaxWidth(widthFraction)) {
                    showMediaState(
                        Modifier.fillMaxWidth().cardSurface(shapes.preview),
                        group,
                        preview,
                    ) { reference?.let(onReferenceClick) }
                    // Tapping the preview toggles the sheet flag. A long press reports the first
                    // media item, or null when the list is empty.
                    TrackPreview(
                        null,
                        lastTrack,
                        isTrackSheetOpen.value,
                        { isTrackSheetOpen.value = !isTrackSheetOpen.value },
                        { onMediaLongPress(reply, mediaList.firstOrNull()) },
                        onDoubleTap,
                    )
                }
            } else {
                // The card branch runs when the last item has no track or the group is the
                // session's own; it takes 45% of the width and is rotated by the per-reply tilt.
                Column(
                    Modifier.fillMaxWidth(0.45f).wrapContentHeight().rotate(tilt).cardSurface(shapes.card),
                ) {
                    showMediaState(Modifier.fillMaxWidth(), group, preview) {
                        reference?.let(onReferenceClick)
                    }
                    // The 0.75 aspect ratio makes the media area three units wide for every four
                    // high, with a faint white backdrop behind the thumbnails.
                    Box(
                        Modifier.fillMaxWidth().aspectRatio(0.75f).clip(shapes.thumbnail)
                            .background(Color(0xFFFFFFFF).copy(alpha = 0.1f), RectangleShape),
                    ) {
                        if (mediaList.isNotEmpty()) {
                            val ordinal = status.ordinal
                            // Thumbnails are drawn at half opacity when the status ordinal is 2 or
                            // 3 and fully opaque otherwise. A click reports the item's position
                            // from indexOf, which returns the first matching index if the list
                            // holds equal items.
                            showThumbnails(
                                Modifier.matchParentSize().alpha(if (ordinal != 2 && ordinal != 3) 1f else 0.5f),
                                mediaList,
                                isOwnGroup,
                                { media -> onMediaClick(mediaList.indexOf(media)) },
                                { media -> onMediaLongPress(reply, media) },
                                { _ -> onDoubleTap() },
                            )
                            if (!isOwnGroup) {
                                ExpandToggle(mediaList, isTrackSheetOpen.value) {
                                    isTrackSheetOpen.value = !isTrackSheetOpen.value
                                }
                            }
                        } else {
                            Box(Modifier.matchParentSize())
                        }
                        Row(
                            Modifier.align(Alignment.BottomStart).padding(dimens.small).fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Skipped for null or empty names, so the bottom row can be empty
                            // while still taking its padding.
                            if (!senderName.isNullOrEmpty()) {
                                OutlinedText(
                                    Modifier.padding(start = dimens.small),
                                    senderName,
                                    Color(0xFFFFFFFF),
                                    0f,
                                    Color(0xFF000000),
                                    fontSizes.label,
                                    null,
                                    FontWeight.SemiBold,
                                )
                            }
                        }
                        // Only whether badgeLabel is present matters here; its value is never
                        // shown, only the badge icon.
                        if (badgeLabel != null) {
                            Box(
                                Modifier.align(Alignment.TopEnd).padding(dimens.medium).size(dimens.badgeSize)
                                    .badgeSurface(CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    painterResource(MediaIcons.badge),
                                    "",
                                    Modifier.fillMaxSize().padding(dimens.extraSmall),
                                    tint = Color(0xFFFFFFFF),
                                )
                            }
                        }
                        if (!isOwnGroup) {
                            val burst = burstTime.value
                            if (burst != null) {
                                ReactionBurst(Modifier.align(Alignment.Center), burst)
                            }
                        }
                    }
                }
            }
            // Status indicators sit between the card and the timestamp: a spinner while
            // publishing, and a red error icon whose tap reports a long press with no media.
            if (status == ReplyStatus.LOCAL_PUBLISHING) {
                Spacer(Modifier.width(dimens.small))
                CircularProgressIndicator(
                    modifier = Modifier.size(dimens.progressSize),
                    color = Color.White,
                    strokeWidth = dimens.hairline,
                    trackColor = Color(0xFFFFFFFF).copy(alpha = 0.2f),
                )
            }
            if (status == ReplyStatus.LOCAL_ERROR) {
                Spacer(Modifier.width(dimens.small))
                Box(
                    Modifier.size(dimens.iconSize).clickable(onClick = { onMediaLongPress(reply, null) }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(painterResource(StatusIcons.error), "", Modifier.fillMaxSize(), tint = Color.Red)
                }
            }
            Spacer(Modifier.width(dimens.small))
            // A new formatter is built on each recomposition, using the HH:mm 24-hour pattern with
            // the device's default locale.
            Text(
                formatTimestamp(reply.createdAt, SimpleDateFormat("HH:mm", Locale.getDefault())),
                Modifier.onTap { onTimestampTap() },
                color = Color(0xFFFFFFFF).copy(alpha = 0.4f),
                fontSize = fontSizes.label,
            )
        }
        // Reactions use the first item's palette, or defaultReactionPalette when the list is empty
        // or has no palette. The horizontal padding matches the avatar offset used above.
        val palette = mediaList.firstOrNull()?.meta?.palette ?: defaultReactionPalette()
        ReactionsRow(
            Modifier.padding(top = dimens.extraSmall).align(Alignment.Start)
                .padding(horizontal = dimens.avatarSize + dimens.small + 0.dp),
            palette,
            selectedReactions,
            0.6f,
            { reaction ->
                burstTime.value = System.currentTimeMillis()
                // Unlike a double tap, a reaction tap reports the chosen reaction string; both
                // record burstTime first.
                onReact(reply, reaction)
            },
            { reaction -> onReactionLongPress(reply, reaction) },
        )
    }
}

/**
 * Lays out a mosaic: the first item fills the left half, and when there are more items a right
 * column stacks up to three further items with equal weights. Compact mode leaves out the overlay,
 * time and duration labels. With an empty list the left tile still draws with null media, and its
 * gestures do nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showThumbnails(
    modifier: Modifier,
    mediaList: List<GroupMedia>,
    compact: Boolean,
    onClick: (GroupMedia) -> Unit,
    onLongClick: (GroupMedia) -> Unit,
    onDoubleClick: (GroupMedia) -> Unit,
) {
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    val first = mediaList.firstOrNull()
    Row(modifier) {
        Box(Modifier.fillMaxHeight().weight(1f)) {
            MediaThumbnail(
                Modifier.matchParentSize().combinedClickable(
                    onLongClick = { first?.let(onLongClick) },
                    onDoubleClick = { first?.let(onDoubleClick) },
                    onClick = { first?.let(onClick) },
                ),
                true,
                first,
                compact,
                null,
            )
            if (!compact) {
                ThumbnailOverlay(Modifier.matchParentSize(), first)
                if (first != null) {
                    showTimeLabel(first)
                    showDurationLabel(first)
                }
            }
        }
        if (mediaList.size > 1) {
            Column(Modifier.padding(start = dimens.extraSmall).fillMaxHeight().weight(1f)) {
                // up to three thumbnails after the first one
                for (index in 0 until 3) {
                    // Reads list indexes 1 to 3 and skips any that are missing, so with two items
                    // the single right tile fills the whole column height.
                    val media = mediaList.getOrNull(index + 1) ?: continue
                    Box(
                        Modifier.padding(top = if (index > 0) dimens.extraSmall else 0.dp).fillMaxWidth()
                            .weight(1f, true),
                    ) {
                        MediaThumbnail(
                            Modifier.matchParentSize().combinedClickable(
                                onLongClick = { onLongClick(media) },
                                onDoubleClick = { onDoubleClick(media) },
                                onClick = { onClick(media) },
                            ),
                            true,
                            media,
                            compact,
                        )
                        if (!compact) {
                            showTimeLabel(media)
                            showDurationLabel(media)
                        }
                        // The third right tile shows item 3. When the list has more than four
                        // items, that tile gets a dark overlay counting the items not shown beside
                        // it; for six items it reads +3, which covers items 3, 4 and 5.
                        if (index == 2 && mediaList.size > 4) {
                            Box(
                                Modifier.matchParentSize()
                                    .background(Color(0xFF000000).copy(alpha = 0.7f), RectangleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    "+" + (mediaList.size - 3),
                                    color = Color(0xFFFFFFFF),
                                    fontSize = fontSizes.title,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun BoxScope.showTimeLabel(media: GroupMedia) {
    // Only media whose attachments contain a track get this badge.
    val track = firstTrack(media.attachments) ?: return
    val timestamp = media.timestamp
    val timeLabel = remember(timestamp) {
        // round down to the full hour
        val hour = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
        // Integer division by one hour's milliseconds drops the remainder, so a timestamp 47
        // minutes past an epoch hour boundary loses those 47 minutes before it is formatted.
        val roundedTime = timestamp / hour * hour
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(roundedTime)
    }
    TrackTimeBadge(Modifier.matchParentSize(), track, timeLabel)
}

@Composable
fun BoxScope.showDurationLabel(media: GroupMedia) {
    val video = media.content as? Video ?: return
    // Rounds to whole seconds with a floor of one: 125400 ms gives 125 s, shown as 2:05, while 400
    // ms rounds to 0 and is raised to 1, shown as 0:01.
    val totalSeconds = (video.durationMs / 1000f).roundToInt().coerceAtLeast(1)
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalAppShapes.current
    Text(
        String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60),
        Modifier.align(Alignment.TopEnd).padding(dimens.small).clip(shapes.bar)
            .background(Color(0xFF000000).copy(alpha = 0.5f), RectangleShape)
            .padding(dimens.hairline).padding(horizontal = dimens.extraSmall),
        color = Color(0xFFFFFFFF),
        fontSize = fontSizes.caption,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
    )
}

/**
 * Chooses the quoted header for a page. Loading shows an empty body, a media preview shows its
 * author and media, and a reply preview shows its author, content and any appearance. External and
 * link previews get their own cards, while empty and failed pages draw an empty Box that keeps the
 * modifier.
 */
@Composable
fun showMediaState(
    modifier: Modifier,
    community: Group,
    messageEntity: LoadedPage,
    onRetryClick: () -> Unit,
) {
    when (messageEntity) {
        is PageLoading -> showMessageBody(modifier, null, null, null, null, onRetryClick)
        is PageLoaded -> when (val target = messageEntity.value) {
            is MediaPreview -> {
                val media = target.media
                showMessageBody(modifier, media.authorId, null, media, null, onRetryClick)
            }
            is ReplyPreview -> {
                val reply = target.reply
                val content = reply.content
                val mediaContent = content as? MediaContent
                val media = if (mediaContent == null) {
                    null
                } else {
                    // For media replies the media is looked up asynchronously: it is null until
                    // findMedia returns and is reloaded when the items or the group's library
                    // change.
                    produceState<GroupMedia?>(null, mediaContent.items, community.library) {
                        value = findMedia(community, mediaContent)
                    }.value
                }
                val styled = reply.content as? StyledContent
                showMessageBody(modifier, reply.authorId, content, media, styled?.appearance, onRetryClick)
            }
            is ExternalPreview -> ExternalPreviewCard(modifier, target.source, target.target, onRetryClick)
            is LinkPreview -> LinkPreviewCard(modifier, target.link, community, onRetryClick)
        }
        is PageEmpty -> Box(modifier)
        is PageFailed -> Box(modifier)
    }
}

/**
 * The whole row is clickable and calls onRetry. Its height is set to the intrinsic minimum, so the
 * white left bar, which uses fillMaxHeight, matches the height of the two text lines.
 */
@Composable
fun showMessageBody(
    modifier: Modifier,
    sender: UserId?,
    content: ReplyContent?,
    messageEntity: GroupMedia?,
    community: MessageAppearance?,
    onRetry: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    val profile by rememberUserProfile(sender)
    Row(
        modifier.fillMaxWidth().height(IntrinsicSize.Min).clickable(onClick = onRetry)
            .padding(dimens.contentPadding),
    ) {
        Box(
            Modifier.fillMaxHeight().width(dimens.hairline).clip(shapes.bar)
                .background(Color.White, RectangleShape),
        )
        Spacer(Modifier.width(dimens.medium))
        Column(Modifier.weight(1f).fillMaxHeight()) {
            Text(
                profile?.displayName ?: "",
                color = Color.White,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(dimens.tiny))
            // Content takes priority over media. Text content is shown as is, while deleted,
            // styled and other kinds show fixed strings. Without content the media description is
            // used, and with neither the line is empty.
            val displayMessage = if (content != null) {
                when (content) {
                    is TextContent -> content.text
                    is DeletedContent -> stringResource(MessageStrings.deletedMessage)
                    is StyledContent -> stringResource(MessageStrings.styledMessage)
                    else -> stringResource(MessageStrings.otherMessage)
                }
            } else if (messageEntity != null) {
                mediaDescription(messageEntity)
            } else {
                ""
            }
            Text(
                displayMessage,
                color = Color(0xFFFFFFFF).copy(alpha = 0.5f),
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (messageEntity != null) {
            MediaSummary(Modifier.padding(start = dimens.medium).fillMaxHeight(), messageEntity)
        }
        if (community != null) {
            // When an appearance is given, its image is cropped into a square as tall as the row
            // and tilted by -8 degrees.
            Box(Modifier.padding(start = dimens.medium).fillMaxHeight().aspectRatio(1f).rotate(-8f)) {
                RemoteImage(Modifier.matchParentSize(), community.imageUrl, contentScale = ContentScale.Crop)
            }
        }
    }
}

/**
 * Returns null when the source has no URL, an empty URL, or isAvailable set to false; a null
 * isAvailable still counts as available.
 */
fun buildMessage(attachment: MessageSource, album: MusicAlbum?): MediaTrack? {
    val imageUrl = attachment.url ?: return null
    if (imageUrl.isEmpty() || attachment.isAvailable == false) return null

    val artist = attachment.artist
    val sourceAlbum = attachment.album
    // Missing artist fields fall back to 0 and an empty name. Album fields try the source's own
    // album, then the passed album, then 0 or an empty title. The cover tries largeCoverUrl, then
    // coverUrl, then the passed album's cover, and may end up null.
    return MediaTrack(
        attachment.id,
        attachment.title ?: "",
        imageUrl,
        TrackArtist(artist?.id ?: 0L, artist?.name ?: "", artist?.imageUrl),
        TrackAlbum(
            sourceAlbum?.id ?: album?.id ?: 0L,
            sourceAlbum?.title ?: album?.title ?: "",
            sourceAlbum?.largeCoverUrl ?: sourceAlbum?.coverUrl ?: album?.coverUrl,
        ),
    )
}

fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        // Null becomes "null". A toString that throws is logged as a warning and replaced by a
        // marker holding the class name, the identity hash and the exception class, so one bad
        // argument does not stop the formatting.
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e,
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity adds 16 characters per argument to the template length; it only sizes the
    // buffer and does not limit the output.
    val builder = StringBuilder(template.length + (values.size shl 4))
    var templateStart = 0
    var argIndex = 0
    // Each %s takes the next argument in order, and the loop stops when either arguments or
    // placeholders run out. Any %s left over stays literal, so ("%s and %s", 1) gives "1 and %s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) break
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // arguments without a placeholder are appended in brackets
    if (argIndex < values.size) {
        // For ("x=%s", 1, 2) the first argument fills the placeholder and the second is appended,
        // giving "x=1 [2]"; further extra arguments are separated by commas inside the same
        // brackets.
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}
