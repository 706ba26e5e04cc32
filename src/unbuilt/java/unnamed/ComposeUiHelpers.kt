/*
 * Composables for a chat-list row, the overlapping interest-image stack it shows and a bottom
 * sheet for picking an interest, plus a blur filter factory and a non-null check. ItemCard reads
 * spacing, style and font presets plus the current account from composition locals, merges the
 * account's and the other participant's interests and passes their sources to TagRow. ModalSheet
 * opens fully expanded and turns every path to the Hidden state into an onDismiss call. All layout
 * sizes come from the shared presets, so these composables only work inside a composition that
 * provides those locals.
 */
package unnamed

import android.graphics.BlurMaskFilter
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Builds an Android blur filter with the NORMAL style, which blurs both inside and outside the
 * shape's edge by the given radius.
 */
fun createBlurMaskFilter(
    radius: Float
): BlurMaskFilter {
    return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
}

/**
 * Overlapping stack of interest images; shows at most three entries, or two plus a "+N" bubble.
 */
@Composable
fun TagRow(
    interests: List<InterestSource>,
) {
    val spacing = DimensionPresets.defaultSpacing.current
    val styles = SharedStyles.config.current
    val fontSizes = LifecycleOwner2.fontSizes.current
    // With more than max interests, one slot goes to the "+N" bubble, so only max - 1 images are
    // drawn.
    val max = 3
    // Example: 5 interests gives 2 visible and hiddenCount 3; exactly 3 interests gives all 3
    // visible and no bubble.
    val visible = if (interests.size > max) interests.take(max - 1) else interests.take(max)
    val hiddenCount = interests.size - visible.size
    val itemSize = spacing.avatarStackSize
    val step = spacing.avatarStackStep
    // Index of the rightmost drawn item, counting the bubble; for 5 interests that is 2 + 1 - 1 =
    // 2.
    val lastIndex = visible.size + (if (hiddenCount > 0) 1 else 0) - 1
    // Each item is shifted by step, so the width is step times the last index plus one full item;
    // an empty list gives -1, which is clamped to 0 so the box is still one item wide.
    val totalWidth = step * lastIndex.coerceAtLeast(0) + itemSize

    Box(
        modifier = Modifier.width(totalWidth).height(itemSize)
    ) {
        visible.forEachIndexed { index, interest ->
            // Small tilt derived from the id, so every item keeps the same angle between recompositions
            val rotation = remember(interest.id) {
                ((interest.id?.hashCode() ?: 0) % 10 - 6).toFloat()
            }

            // The hash remainder can be negative in Kotlin, so the tilt ranges from -15 to 3
            // degrees; a hash of 27 gives 7 - 6 = 1 degree and a null id gives -6.
            RemoteImage(
                modifier = Modifier
                    .rotate(rotation)
                    .offset(x = step * index)
                    .size(itemSize)
                    .clip(styles.stackItemShape),
                url = when (val content = interest.content) {
                    is PhotoInterest -> content.image.url
                    is LinkInterest -> content.imageUrl
                    is MediaInterest -> content.image.url
                    is ProfileInterest -> content.profile.avatar.url
                    is TextInterest, is EmptyInterest -> null
                },
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        // The bubble sits right after the last image at offset step * visible.size and shows how
        // many interests were left out.
        if (hiddenCount > 0) {
            val shape = styles.stackItemShape
            Box(
                modifier = Modifier
                    .offset(x = step * visible.size)
                    .size(itemSize)
                    .clip(shape)
                    .overlayBackground(shape)
                    .border(spacing.borderWidth, Color.Green, shape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+$hiddenCount",
                    color = Color(0xFFFFFFFF),
                    fontSize = fontSizes.caption,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Renders one chat-list row: group avatar, name, a one-line preview of the last reply with its
 * time and, when either side has interests, the interest stack. Clicks anywhere on the card go to
 * onClick.
 */
@Composable
fun ItemCard(
    item: Shape3,
    onClick: () -> Unit
) {
    val spacing = DimensionPresets.defaultSpacing.current
    val styles = SharedStyles.config.current
    val fontSizes = LifecycleOwner2.fontSizes.current
    val account = Account2.local.current

    val group = item.group
    val unread = item.unreadCount
    val lastReply = group.replies.last
    val grouping = group.type
    val participant = GroupLabels.userInfo(group)
    val selfInterests = account.interests
    val selfId = account.id
    val participantInterests = participant?.interests

    // Keyed on both interest lists, so the merge reruns only when the account's or the
    // participant's interests change; a null participant passes null interests to the merge.
    val interestList = remember(selfInterests, participantInterests) {
        InterestHelper.merge(account.interests, participant?.interests)
            .map { it.source }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.listItemPadding)
            .padding(vertical = spacing.smallSpacing)
            .clip(styles.cardShape)
            .cardBackground(styles.cardShape)
            .clickable(onClick = onClick)
            .heightIn(min = spacing.listItemMinHeight)
            .padding(spacing.listItemPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GroupAvatar(
            modifier = Modifier.size(spacing.avatarSize).clip(styles.avatarShape),
            group = group
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = spacing.contentPadding)
        ) {
            Text(
                text = GroupLabels.label(group),
                color = Color(0xFFFFFFFF),
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Without a last reply the row shows only the no-messages placeholder and no
            // timestamp.
            if (lastReply != null) {
                Row(
                    modifier = Modifier.padding(top = spacing.smallSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Chats started by the current user show the placeholder instead of the last message
                    val preview = if (grouping is DirectChatType && grouping.creatorId == selfId) {
                        stringResource(Res.string.no_messages_yet)
                    } else if (grouping is GroupChatType && grouping.creatorId == selfId) {
                        stringResource(Res.string.no_messages_yet)
                    } else {
                        // Every other content type maps to a fixed localized label; only text
                        // shows its own words, and unsupported content shows an empty preview.
                        when (val content = lastReply.content) {
                            is TextContent -> content.text
                            is ImageContent -> stringResource(Res.string.image_message_preview)
                            is VideoContent -> stringResource(Res.string.video_message_preview)
                            is VoiceContent -> stringResource(Res.string.voice_message_preview)
                            is FileContent -> stringResource(Res.string.file_message_preview)
                            is CallContent -> if (content.duration == null) {
                                // A call with no duration is shown as missed, whatever its video
                                // flag.
                                stringResource(Res.string.missed_call_preview)
                            } else if (content.isVideo) {
                                stringResource(Res.string.video_call_preview)
                            } else {
                                stringResource(Res.string.voice_call_preview)
                            }
                            is StickerContent -> stringResource(Res.string.sticker_message_preview)
                            is GifContent -> stringResource(Res.string.gif_message_preview)
                            is LocationContent -> stringResource(Res.string.location_message_preview)
                            is ContactContent -> stringResource(Res.string.contact_message_preview)
                            is PollContent -> stringResource(Res.string.poll_message_preview)
                            is LinkContent -> stringResource(Res.string.link_message_preview)
                            is GiftContent -> stringResource(Res.string.gift_message_preview)
                            is UnsupportedContent -> ""
                        }
                    }

                    // Unread messages make the preview white and semi-bold; read ones are gray and
                    // normal weight.
                    Text(
                        text = preview,
                        modifier = Modifier.weight(1f, fill = false),
                        color = if (unread > 0) Color(0xFFFFFFFF) else Color.Gray,
                        fontSize = fontSizes.body,
                        fontWeight = if (unread > 0) FontWeight.SemiBold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = formatTimestamp(lastReply.sentAt),
                        modifier = Modifier.padding(start = spacing.smallSpacing),
                        color = Color.Gray,
                        fontSize = fontSizes.body,
                        fontWeight = FontWeight.Medium
                    )
                }
            } else {
                Text(
                    text = stringResource(Res.string.no_messages_yet),
                    modifier = Modifier.padding(top = spacing.smallSpacing),
                    color = Color.Gray,
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The spacer is added only together with the stack, so rows without interests get no
        // trailing gap.
        if (interestList.isNotEmpty()) {
            Spacer(modifier = Modifier.width(spacing.mediumSpacing))
            TagRow(interestList)
        }
    }
}

/**
 * Shows a bottom sheet listing interests by id; tapping one hides the sheet and then reports its
 * index to onSelect.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(interestList: List<InterestSource>, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    val spacing = DimensionPresets.defaultSpacing.current
    val styles = SharedStyles.config.current
    val fontSizes = LifecycleOwner2.fontSizes.current

    val scope = rememberCoroutineScope()
    // Starts expanded with the half-expanded stop skipped, so the sheet is only ever fully open or
    // hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    // Swipe, scrim tap, back press and selection all end in the Hidden state, and this observer
    // turns that state into onDismiss; a selection can therefore be followed by onDismiss as well.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                onDismiss()
            }
        }
    }

    // Back press animates the sheet closed instead of dismissing directly, so dismissal still goes
    // through the Hidden observer.
    BackHandler {
        scope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(styles.sheetShape)
                    .padding(spacing.listItemPadding)
            ) {
                // The list index, not the id, is passed to onSelect; an interest with a null id
                // shows an empty line.
                interestList.forEachIndexed { index, interest ->
                    Text(
                        text = interest.id ?: "",
                        fontSize = fontSizes.body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // hide() suspends until the sheet has closed, so onSelect runs
                                // only after the closing animation.
                                scope.launch {
                                    sheetState.hide()
                                    onSelect(index)
                                }
                            }
                            .padding(vertical = spacing.smallSpacing)
                    )
                }
            }
        },
        sheetState = sheetState,
        sheetShape = styles.sheetShape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color(0),
        scrimColor = Color(0xFF000000).copy(alpha = 0.5f),
        content = {}
    )
}

/**
 * Returns quietly for any non-null result; a null result is passed to ErrorLogger.fail with a
 * fixed message.
 */
fun requireNonNullReturn(result: Any?) {
    if (result != null) {
        return
    }

    ErrorLogger.fail("Cannot return null from a non-@Nullable @Provides method")
}
