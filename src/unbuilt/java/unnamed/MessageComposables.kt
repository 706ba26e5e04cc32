/*
 * Builds a message card and the small buttons, reaction picker, segment indicator and playback bar
 * it is made of, plus helpers that give accessibility collection info to semantics nodes.
 * MessageBubble picks one media entry from item.media using unreadCount as the index. It stacks
 * the card's layers in a single Box, where later children draw above earlier ones. It keeps one
 * piece of local state, the reaction overlay flag, and sends every other action to the caller's
 * callbacks. applyCollectionSemantics and applyCollectionItemSemantics both use isAlignedGrid on
 * the same set of selectable children, so a container's row and column counts match each item's
 * row and column index.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import unnamed.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Pill-shaped action chip with a fixed icon and label. Background and click are applied before
 * padding, so the whole padded pill responds to taps.
 */
@Composable
internal fun ClickableIconLabel(
    onClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current

    Row(
        modifier = Modifier
            .shapedBackground(shapes.pillShape)
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.spacingLarge, vertical = dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        verticalAlignment = fw8.O,
    ) {
        Icon(
            painter = painterResource(CommonDrawables.actionIcon.value),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSize),
            tint = Color(0xffffffff),
        )
        Text(
            text = stringResource(CommonStrings.actionLabel.value),
            color = Color(0xffffffff),
            fontWeight = l56.v,
        )
    }
}

/**
 * Square icon button. Clipping comes before clickable, so the press ripple stays inside
 * buttonShape.
 */
@Composable
internal fun ClickableIcon(
    icon: DrawableResource,
    onClick: () -> Unit,
    tint: Color,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current

    Box(
        modifier = Modifier
            .size(dimens.buttonSize)
            .clip(shapes.buttonShape)
            .clickable(onClick = onClick),
        contentAlignment = fw8.v,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(dimens.buttonIconSize),
            tint = tint,
        )
    }
}

/**
 * Horizontally scrolling strip of reaction choices. A tap on a non-empty entry passes that entry
 * to onSelect, and a tap on the empty entry calls onClick.
 */
@Composable
fun EmojiReactionRow(
    modifier: Modifier,
    onSelect: (String) -> Unit,
    onClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val typography = LocalTypography.current

    // The empty entry stands for the "more reactions" button.
    val emojis = remember {
        // remember keeps this list across recompositions, so it is built only once per composition
        // of the row.
        listOf("\ud83d\udc97", "\ud83d\udd25", "\ud83e\udd23", "\ud83e\udd70", "\ud83e\udd79", "\ud83d\ude0d", "")
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = kp0.f,
        verticalAlignment = fw8.O,
    ) {
        emojis.forEach { emoji ->
            Box(
                modifier = Modifier
                    .padding(horizontal = dimens.spacingXSmall)
                    .tappable { if (emoji.isNotEmpty()) onSelect(emoji) else onClick() },
                contentAlignment = fw8.v,
            ) {
                // The same isNotEmpty test as the tap handler picks the visual, so what is drawn
                // always matches the callback that fires.
                if (emoji.isNotEmpty()) {
                    Text(
                        text = emoji,
                        fontSize = typography.emojiSize,
                        fontWeight = l56.i,
                    )
                } else {
                    // Only the empty entry reaches this branch, so the image is drawn at most
                    // once.
                    Image(
                        painter = painterResource(ExtraDrawables.addEmojiIcon.value),
                        contentDescription = null,
                        modifier = Modifier.height(dimens.avatarSize),
                        contentScale = fk3.c,
                    )
                }
            }
        }
    }
}

/**
 * Card-sized area with a centered pill. Both the outer Box (through tappable) and the inner Row
 * call the same onClick, so a tap anywhere on the card works, not only on the pill.
 */
@Composable
fun TitledIconRow(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val typography = LocalTypography.current

    Box(
        modifier = modifier
            .clip(shapes.cardShape)
            .background(u33.h)
            .tappable(onClick),
        contentAlignment = fw8.v,
    ) {
        Row(
            modifier = Modifier
                .shapedBackground(shapes.pillShape)
                .clickable(onClick = onClick)
                .padding(horizontal = dimens.spacingLarge, vertical = dimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
            verticalAlignment = fw8.O,
        ) {
            Icon(
                painter = painterResource(MoreDrawables.titledRowIcon.value),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSize),
                tint = Color(0xffffffff),
            )
            Text(
                text = stringResource(MessageStrings.titledRowLabel.value),
                color = Color(0xffffffff),
                fontSize = typography.labelSize,
                fontWeight = l56.w,
            )
        }
    }
}

/**
 * Same pill layout as ClickableIconLabel, but it takes a caller modifier, uses a different label
 * and sets its font size from the labelSize typography entry.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val typography = LocalTypography.current

    Row(
        modifier = modifier
            .shapedBackground(shapes.pillShape)
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.spacingLarge, vertical = dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        verticalAlignment = fw8.O,
    ) {
        Icon(
            painter = painterResource(CommonDrawables.actionIcon.value),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSize),
            tint = Color(0xffffffff),
        )
        Text(
            text = stringResource(MessageStrings.newPostLabel.value),
            color = Color(0xffffffff),
            fontSize = typography.labelSize,
            fontWeight = l56.w,
        )
    }
}

/**
 * Renders one card. When the media entry at index unreadCount exists, the card shows that media
 * with retry, reaction and reply controls. When the entry is missing, it shows a waiting,
 * placeholder or prompt state chosen by showAvatar, isMediaMessage and reactionCount.
 */
@Composable
internal fun MessageBubble(
    modifier: Modifier,
    item: LabelHolder,
    user: UserInfo?,
    text: String,
    unreadCount: Int,
    isOwn: Boolean,
    showAvatar: Boolean,
    reactionCount: Int,
    sender: MessageSender,
    state: FocusHolder,
    onLongPress: (MediaItem) -> Unit,
    onRetry: () -> Unit,
    onReact: (MediaItem) -> Unit,
    onOpen: (String) -> Unit,
    onDismiss: () -> Unit,
    onAction: (Boolean) -> Unit,
    onReply: () -> Unit,
    onDelete: () -> Unit,
    onSelect: (UserInfo) -> Unit,
) {
    val dims = LocalDimens.current
    val typography = LocalTypography.current
    val shapes = LocalShapes.current

    val mediaGroups = item.media
    val isMediaMessage = item.isOwnPost

    // getOrNull returns null for any index outside media, including negative ones, so an
    // out-of-range unreadCount gives the "no preview" layout instead of an exception.
    val replyPreview = mediaGroups.getOrNull(unreadCount)
    // Null when there is no preview or no segments. A non-null payload switches rendering to
    // MediaHeader and MediaContent, and it also hides the title text and attachment detail further
    // down.
    val mediaPayload = replyPreview?.segments?.let { mediaPayloadOf(it) }

    // A remembered interaction source paired with indication = null below, so taps on the card
    // give no visual press feedback.
    val showAnimation = remember { MutableInteractionSource() }

    // The card itself is clickable only for a media message with no preview while showAvatar is
    // set, and then it calls onAction(false).
    Box(
        modifier = modifier
            .clip(shapes.cardShape)
            .background(u33.h)
            .clickable(
                interactionSource = showAnimation,
                indication = null,
                enabled = isMediaMessage && replyPreview == null && showAvatar,
                onClick = { onAction(false) },
            ),
        contentAlignment = fw8.e,
    ) {
        // No preview and no avatar gives the loading state. The placeholder is matched to the
        // parent's size and drawn first, so everything else in the Box sits above it.
        if (replyPreview == null && !showAvatar) {
            LoadingPlaceholder(Modifier.matchParentSize())
        }

        if (replyPreview != null) {
            // The preview text is an image URL for GroupSettings, a thumbnail URL for Video, and
            // null for any other meta type.
            val previewText = when (val meta = replyPreview.meta) {
                is GroupSettings -> meta.imageUrl
                is Video -> meta.thumbnailUrl
                else -> null
            }
            if (mediaPayload != null) {
                MediaHeader(
                    modifier = Modifier.fillMaxSize(),
                    item = replyPreview,
                    text = previewText,
                    hasThumbnail = mediaPayload.thumbnail != null,
                    isFull = mediaGroups.size > 1,
                )
                MediaContent(
                    Modifier.fillMaxSize(),
                    mediaPayload,
                    text,
                    false,
                    mediaGroups.size > 1,
                    true,
                )
            } else {
                // Without a payload, three full-size layers stack in this order: a still image,
                // the player, then the overlay on top.
                NetworkImage(Modifier.fillMaxSize(), previewText, contentScale = fk3.a)
                MediaPlayerView(Modifier.fillMaxSize(), replyPreview)
                MediaOverlay(Modifier.fillMaxSize(), replyPreview)
            }
        }

        if (replyPreview != null) {
            // This empty Box is added after the media layers, so it sits above them and receives
            // taps and long presses on the preview.
            Box(
                Modifier
                    .fillMaxSize()
                    .pointerInput(item.id, mediaGroups.size, unreadCount) {
                        // The keys restart the gesture detector whenever the item, the media count
                        // or the index changes. This keeps the lambdas from holding an old
                        // replyPreview.
                        detectTapGestures(
                            onTap = { onReact(replyPreview) },
                            onLongPress = { onLongPress(replyPreview) },
                        )
                    },
            )
        }

        Column(
            modifier = Modifier
                .align(fw8.v)
                .padding(horizontal = dims.iconSize),
            verticalArrangement = Arrangement.spacedBy(dims.spacingMedium),
            horizontalAlignment = fw8.R,
        ) {
            // The title text is shown only without a payload. Without a preview as well, it draws
            // at 0.2 alpha.
            if (mediaPayload == null) {
                Text(
                    text = text,
                    color = if (replyPreview != null) Color(0xffffffff) else Color(0xffffffff).copy(alpha = 0.2f),
                    fontSize = typography.titleSize,
                    fontWeight = l56.K,
                )
            }

            if (replyPreview == null && !showAvatar) {
                Text("\ud83d\udca4", fontSize = typography.titleSize)
            }

            // Detail content is used only when the preview has an attachment and no payload.
            // Otherwise it is null, and the when below draws nothing.
            val actionDetail = when {
                replyPreview != null && replyPreview.attachment != null && mediaPayload == null -> replyPreview.attachment
                else -> null
            }
            // A PlayerItemState shows its text, an AudioAttachment shows a progress bar, and any
            // other attachment type draws nothing.
            when (actionDetail) {
                is PlayerItemState -> Text(
                    text = actionDetail.text,
                    color = Color(0xffffffff),
                    fontSize = typography.bodySize,
                    fontWeight = l56.i,
                    textAlign = TextAlign.Center,
                )
                is AudioAttachment -> PlaybackProgress(
                    modifier = Modifier
                        .width(dims.progressBarWidth + dims.avatarSize + 0.dp)
                        .padding(horizontal = dims.iconSize),
                    item = replyPreview!!,
                    state = state,
                    onSeek = { sender.togglePlayback(state, replyPreview, actionDetail) },
                )
                else -> {}
            }

            // The prompt appears only when the card is waiting (no preview, avatar shown), is not
            // a media message and has zero reactions. With a count above zero, PendingBadge below
            // is shown instead.
            if (replyPreview == null && showAvatar && !isMediaMessage && reactionCount == 0) {
                EmptyPostPrompt(null, user?.name ?: "", onDelete)
            }

            // For media messages of type NEW_YOPE without a preview, this button gives a second
            // way to fire onAction(false), along with the card click.
            if (replyPreview == null && isMediaMessage && item.type == PostType.NEW_YOPE) {
                IconTextButton(onClick = { onAction(false) })
            }
        }

        // The segment indicator appears only with two or more media entries. For example, three
        // entries and unreadCount 1 highlight the middle segment.
        if (replyPreview != null && mediaGroups.size > 1) {
            ReplyCountLabel(
                count = mediaGroups.size,
                index = unreadCount,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(fw8.f)
                    .padding(dims.spacingLarge),
            )
        }

        if (replyPreview == null && showAvatar) {
            // Media messages always pass 0 as the count, so their waiting avatar never shows a
            // reaction number.
            WaitingAvatar(
                user?.avatarUrl,
                dims.minControlHeight,
                if (isMediaMessage) 0 else reactionCount,
                !isMediaMessage,
                onClick = onDelete,
            )
        }

        if (replyPreview == null && showAvatar && reactionCount > 0 && !isMediaMessage) {
            PendingBadge(
                reactionCount,
                Modifier
                    .align(fw8.f)
                    .padding(top = dims.spacingMedium),
            )
        }

        // Reset whenever another media item is shown.
        var showReactions by remember(replyPreview?.source?.id) { mutableStateOf(false) }

        // Bottom bar: the user info takes the weighted space on the left, and the preview controls
        // sit on the right.
        Row(
            modifier = ong.f(Modifier.align(fw8.K)).padding(dims.spacingLarge),
            horizontalArrangement = Arrangement.spacedBy(dims.spacingMedium),
            verticalAlignment = fw8.P,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(dims.spacingMedium),
                verticalAlignment = fw8.O,
            ) {
                // The avatar tap calls onSelect only when user is non-null.
                Avatar(
                    Modifier
                        .size(dims.avatarSize)
                        .tappable { user?.let(onSelect) },
                    user?.avatarUrl,
                )
                // weight with fill = false lets a long name shrink and ellipsize, while the tag
                // texts after it keep their width.
                Text(
                    text = user?.name ?: "",
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(0xffffffff),
                    fontSize = typography.captionSize,
                    fontWeight = l56.v,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (item.showsTag) {
                    Text(
                        text = "\u00b7",
                        color = Color(0xffffffff).copy(alpha = 0.6f),
                        fontSize = typography.captionSize,
                    )
                    Text(
                        text = stringResource(MessageStrings.tagLabel.value),
                        color = Color(0xffffffff).copy(alpha = 0.6f),
                        fontSize = typography.captionSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            if (replyPreview != null) {
                // A media message shows an optional ClickableIconLabel (only when showAvatar is
                // set) that calls onAction(true), plus reply. Other messages show retry and a
                // button that opens the reaction overlay.
                if (isMediaMessage) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dims.spacingMedium),
                        verticalAlignment = fw8.O,
                    ) {
                        if (showAvatar) {
                            ClickableIconLabel(onClick = { onAction(true) })
                        }
                        ClickableIcon(ExtraDrawables.replyIcon.value, onReply, Color(0xffffffff))
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dims.spacingMedium),
                        horizontalAlignment = fw8.Q,
                    ) {
                        ClickableIcon(CommonDrawables.retryIcon.value, onRetry, Color(0xffffffff))
                        // The reaction icon is tinted with u33.s for own messages.
                        ClickableIcon(
                            ExtraDrawables.reactionIcon.value,
                            { showReactions = true },
                            if (isOwn) u33.s else Color(0xffffffff),
                        )
                    }
                }
            }
        }

        // The overlay draws last, so it covers the whole card. The translucent scrim closes it on
        // tap.
        if (replyPreview != null && !isMediaMessage && showReactions) {
            Box(
                Modifier
                    .matchParentSize()
                    .background(Color(0xff000000).copy(alpha = 0.4f))
                    .clickable { showReactions = false },
            )
            // Both callbacks run the caller's handler first and then close the overlay, so a
            // choice never leaves the picker open.
            EmojiReactionRow(
                ong.f(Modifier.align(fw8.v)),
                onSelect = { emoji ->
                    onOpen(emoji)
                    showReactions = false
                },
                onClick = {
                    onDismiss()
                    showReactions = false
                },
            )
        }
    }
}

/**
 * Draws one segment per item, with the segment at index highlighted. MessageBubble calls it only
 * when count is at least 2.
 */
@Composable
fun ReplyCountLabel(count: Int, index: Int, modifier: Modifier) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    BoxWithConstraints(
        modifier = modifier.height(dimens.spacingXSmall),
        contentAlignment = fw8.v,
    ) {
        // One segment per item, the current one highlighted.
        val gap = dimens.spacingXSmall
        // Total gaps are gap × (count − 1), and the rest is split evenly. For example, if maxWidth
        // is 100.dp, gap is 4.dp and count is 3, each segment is (100 − 8) / 3 ≈ 30.67.dp.
        val segmentWidth = (maxWidth - gap * (count - 1)) / count
        Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
            // No position matches an index outside 0 until count, so in that case every segment
            // draws dimmed.
            repeat(count) { position ->
                Box(
                    Modifier
                        .width(segmentWidth)
                        .fillMaxHeight()
                        .clip(shapes.buttonShape)
                        .background(
                            if (position == index) Color(0xffffffff) else Color(0xffffffff).copy(alpha = 0.4f),
                        ),
                )
            }
        }
    }
}

/**
 * Static card with a faint centered title and a footer row of avatar, value, separator and label.
 * It has no click handling.
 */
@Composable fun LabeledDetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    extra: ImageUrl?,
    label: String,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val typography = LocalTypography.current
    Box(
        modifier = modifier
            .clip(shapes.cardShape)
            .background(u33.h),
        contentAlignment = fw8.e,
    ) {
        Text(
            text = title,
            modifier = Modifier.align(fw8.v),
            color = Color(0xffffffff).copy(alpha = 0.2f),
            fontSize = typography.titleSize,
            fontWeight = l56.K,
        )
        Row(
            modifier = Modifier
                .align(fw8.K)
                .padding(dimens.spacingLarge),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
            verticalAlignment = fw8.O,
        ) {
            Avatar(Modifier.size(dimens.avatarSize), extra)
            Text(
                text = value,
                color = Color(0xffffffff),
                fontSize = typography.captionSize,
                fontWeight = l56.v,
            )
            Text(
                text = "\u00b7",
                color = Color(0xffffffff).copy(alpha = 0.6f),
                fontSize = typography.captionSize,
            )
            Text(
                text = label,
                color = Color(0xffffffff).copy(alpha = 0.6f),
                fontSize = typography.captionSize,
            )
        }
    }
}

/**
 * Progress bar for one audio item. The item counts as current only when the queue entry at
 * currentIndex is a QueuedTrack whose id equals item.source.id.
 */
@Composable fun PlaybackProgress(
    modifier: Modifier,
    item: MediaItem,
    state: FocusHolder,
    onSeek: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val queue = state.queue
    val progress = state.progress
    // The safe cast gives null for a missing index or for a non-QueuedTrack entry, and isCurrent
    // is then false.
    val current = queue.getOrNull(state.currentIndex) as? QueuedTrack
    val isCurrent = current?.id == item.source.id
    // A track that is not current shows position 0 and is never shown as playing.
    val position = if (isCurrent) progress.position else 0L
    val isPlaying = isCurrent && state.status == PlaybackStatus.PLAYING
    PlaybackProgressBar(
        modifier = modifier
            .heightIn(min = dimens.minControlHeight)
            .clip(shapes.cardShape)
            .shapedOutline(shapes.cardShape),
        durationMillis = progress.duration,
        positionMillis = position,
        isBuffering = false,
        isPlaying = isPlaying,
        onClick = onSeek,
    )
}

/**
 * Returns true when the combined neighbour deltas have a smaller low half than high half. In that
 * case, callers put all nodes in one row and number them by column.
 */
fun isAlignedGrid(
    siblings: ArrayList<SemanticsNode>,
): Boolean {
    // Zero or one node is treated as aligned, so a single child becomes a 1×1 collection.
    if (siblings.size < 2) return true
    // Distances between the centers of neighbouring nodes.
    val deltas: List<kub> = if (siblings.size <= 1) {
        emptyList()
    } else {
        val result = ArrayList<kub>()
        var previous = siblings[0]
        for (index in 1 until siblings.size) {
            val current = siblings[index]
            // Each packed value holds one float in its high 32 bits and one in its low 32 bits.
            // This takes the absolute difference of the high halves, and the next statement does
            // the same for the low halves.
            val h = abs(
                Float.fromBits((previous.g().b() shr 32).toInt()) -
                    Float.fromBits((current.g().b() shr 32).toInt()),
            )
            val v = abs(
                Float.fromBits((previous.g().b() and 0xffffffffL).toInt()) -
                    Float.fromBits((current.g().b() and 0xffffffffL).toInt()),
            )
            // Packs the two differences back together the same way, high half first.
            result.add(kub((h.toRawBits().toLong() shl 32) or (v.toRawBits().toLong() and 0xffffffffL)))
            previous = current
        }
        result
    }
    // Two nodes give exactly one delta, which is used as is. Longer lists are folded from left to
    // right with kub.g.
    val total: Long = if (deltas.size == 1) {
        deltas.first().a
    } else {
        if (deltas.isEmpty()) {
            ft9.c("Empty collection can't be reduced.")
        }
        var sum = deltas.first()
        for (index in 1 until deltas.size) {
            sum = kub(kub.g(sum.a, deltas[index].a))
        }
        sum.a
    }
    val h = Float.fromBits((total shr 32).toInt())
    val v = Float.fromBits((total and 0xffffffffL).toInt())
    // For example, if two neighbours hold 10 and 40 in the high half and 5 and 5 in the low half,
    // then h is 30 and v is 0, so this returns true.
    return v < h
}

/**
 * Sets CollectionInfo on the node's platform info. Explicit counts from the SemanticsKeys.f value
 * take priority. Otherwise counts are derived from the node's selectable children.
 */
fun applyCollectionSemantics(
    info: AccessibilityNodeInfoWrapper,
    node: SemanticsNode,
) {
    val nodeInfo = info.a

    (node.k().a.d(SemanticsKeys.f) as t23?)?.let {
        // Row and column counts are copied as they stand from the t23 value's a and b fields.
        nodeInfo.setCollectionInfo(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                /* rowCount = */ it.a,
                /* columnCount = */ it.b,
                /* hierarchical = */ false,
                /* selectionMode = */ AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_NONE,
            ),
        )
        // Returning here skips the derived layout, so explicit counts are never overwritten.
        return
    }

    val siblings = ArrayList<SemanticsNode>()
    // Children are collected only when the node carries SemanticsKeys.e, and only those with
    // SemanticsKeys.K are kept.
    if (node.k().a.d(SemanticsKeys.e) != null) {
        SemanticsNode.j(4, node).forEach {
            if (it.k().a.b(SemanticsKeys.K)) {
                siblings.add(it)
            }
        }
    }

    // With no qualifying children, no CollectionInfo is set at all.
    if (siblings.isNotEmpty()) {
        val align = isAlignedGrid(siblings)
        // Aligned children form a single row. For example, 3 children give 1 row × 3 columns when
        // aligned, and 3 rows × 1 column otherwise.
        val rows = if (align) 1 else siblings.size
        val cols = if (align) siblings.size else 1
        nodeInfo.setCollectionInfo(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                /* rowCount = */ rows,
                /* columnCount = */ cols,
                /* hierarchical = */ false,
                /* selectionMode = */ AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_NONE,
            ),
        )
    }
}

/**
 * Sets CollectionItemInfo for a selectable child. Its row or column index is the child's rank
 * among the parent's selectable children, so it fits the counts from applyCollectionSemantics.
 */
fun applyCollectionItemSemantics(
    info: AccessibilityNodeInfoWrapper,
    node: SemanticsNode,
) {
    if (node.k().a.d(SemanticsKeys.g) != null) {
        Unreachable.fail()
        return
    }

    node.l()?.let { parent ->
        fun isCollection() = parent.k().a.d(SemanticsKeys.e) != null
        fun hasInfo() = parent.k().a.d(SemanticsKeys.f) != null
        fun isSelectable() = node.k().a.b(SemanticsKeys.K)
        // True only when the parent has SemanticsKeys.f info and either count in it is negative.
        // When the info is missing, the comparison with false gives false.
        fun cantNotify() = (parent.k().a.d(SemanticsKeys.f) as t23?)?.let { it.a >= 0 && it.b >= 0 } == false

        // Exits when the parent is not a collection, or when its explicit counts are negative.
        if (!isCollection() || (hasInfo() && cantNotify())) return

        if (isSelectable()) {
            val indices = ArrayList<SemanticsNode>()
            // Position among the selectable siblings, by placement order.
            var position = 0
            // Scans the same filtered children as applyCollectionSemantics, so isAlignedGrid sees
            // the same list and the row-or-column choice agrees.
            SemanticsNode.j(4, parent).forEach {
                if (it.k().a.b(SemanticsKeys.K)) {
                    indices.add(it)
                    // The comparison is strict, so position counts only the siblings placed
                    // earlier. With place orders 0, 1 and 2, the node at order 2 gets position 2.
                    if (it.c.`getPlaceOrder$androidx_compose_ui_ui`() <
                        node.c.`getPlaceOrder$androidx_compose_ui_ui`()
                    ) {
                        position++
                    }
                }
            }

            if (indices.isNotEmpty()) {
                val align = isAlignedGrid(indices)
                val rowSpan = 1
                val colSpan = 1
                // Aligned gives row 0 and column position; otherwise it is column 0 and row
                // position. Both spans are fixed at 1.
                val rowIndex = if (align) 0 else position
                val colIndex = if (align) position else 0
                // The node's SemanticsKeys.K value, or false when absent, becomes the item's
                // selected flag.
                val selectionMode = (node.k().a.d(SemanticsKeys.K) ?: false) as Boolean

                info.a.setCollectionItemInfo(
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        /* rowIndex = */ rowIndex,
                        /* rowSpan = */ rowSpan,
                        /* columnIndex = */ colIndex,
                        /* columnSpan = */ colSpan,
                        /* heading = */ false,
                        /* selected = */ selectionMode,
                    ),
                )
            }
        }
    }
}
