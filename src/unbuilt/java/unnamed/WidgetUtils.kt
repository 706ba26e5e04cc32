/*
 * Compose widgets for a row of tab indicators, a time-of-day chip and a horizontal list that
 * follows a fractional scroll position, plus a modifier helper and a byte scan for 0x00 0x00 0x01.
 * TabStrip clamps the fraction and passes it to ScrollContainer. ScrollContainer watches it
 * through snapshotFlow and hands each new value to prepareAnimation. prepareAnimation uses
 * findItemCenter to find the pixel point between two neighbouring items and scrolls the LazyRow so
 * that point sits mid-viewport.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.painterResource
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Click handling is attached only when onClick is non-null, and when not visible the icon is
 * dimmed to 35% alpha.
 */
@Composable
fun AnimatedScrim(
    visible: Boolean,
    onClick: (() -> Unit)?
) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current

    Box(
        Modifier
            .size(dimens.iconSize)
            .clip(colors.buttonShape)
            .then(if (onClick != null) Modifier.tappable(onClick) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(TypographyTokens.buttonIcon),
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSize),
            tint = if (visible) Color.White else Color.White.copy(alpha = 0.35f)
        )
    }
}

@Composable
fun DividerLine(visible: Boolean) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current
    Box(
        Modifier
            .size(if (visible) dimens.large else dimens.medium)
            .clip(colors.chipShape)
            .background(if (visible) Color.White else Color.White.copy(alpha = 0.35f))
    )
}

@Composable
fun TimeChip(time: Long, selected: Boolean, onClick: () -> Unit) {
    val dimens = LocalDimens.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    // Both the text and the icon are recomputed only when time changes; time is read as epoch
    // milliseconds.
    val formatted = remember(time) { SimpleDateFormat("HH:mm", Locale.getDefault()).format(time) }
    val icon = remember(time) {
        // The hour picks the icon, for example 07:xx gives morning and 18:xx evening. An
        // unparsable hour falls back to 21, which lands in the night branch.
        val hour = SimpleDateFormat("HH", Locale.getDefault()).format(time).toIntOrNull() ?: 21
        when (hour) {
            in 5..8 -> TimeIcons.morning
            in 9..16 -> TimeIcons.day
            in 17..20 -> TimeIcons.evening
            else -> IconCache.night
        }
    }
    Row(
        modifier = Modifier
            .clip(colors.chipShape)
            .tappable(onClick)
            .padding(horizontal = dimens.small, vertical = dimens.extraSmall),
        horizontalArrangement = Arrangement.spacedBy(dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.alpha(if (selected) 1f else 0.35f),
            tint = Color.Unspecified
        )
        Text(
            text = formatted,
            color = if (selected) Color.White else Color.White.copy(alpha = 0.35f),
            fontSize = typography.labelSize,
            fontWeight = l56.w,
            maxLines = 1
        )
    }
}

@Composable
fun ScrollContainer(
    modifier: Modifier,
    spacing: Dp,
    scrollFraction: Float,
    content: LazyListScope.() -> Unit
) {
    val listState = rememberLazyListState()
    // rememberUpdatedState lets the effect, keyed only on listState, see each new fraction without
    // restarting. collect handles one value at a time, so a new value waits until the previous
    // scroll call returns.
    val scrollFractionState = rememberUpdatedState(scrollFraction)
    LaunchedEffect(listState) {
        snapshotFlow { scrollFractionState.value }.collect { prepareAnimation(listState, it) }
    }
    BoxWithConstraints(modifier) {
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            content = content
        )
    }
}

@Composable
fun TabStrip(
    modifier: Modifier,
    tabs: List<Any?>,
    scrollFraction: Float,
    fadeDots: Boolean = false,
    onTabClick: (Int) -> Unit = { _ -> },
    onTabRowClick: () -> Unit = {}
) {
    val dimens = LocalDimens.current
    // With fadeDots an extra leading item shifts every tab index by one. For example, 3 tabs give
    // itemCount 4 and maxPosition 3; a fraction of 2.6 rounds to selectedIndex 3, which is tab 2.
    val extra = if (fadeDots) 1 else 0
    val itemCount = tabs.size + extra
    val maxPosition = (itemCount - 1).coerceAtLeast(0)
    val position = scrollFraction.coerceIn(0f, maxPosition.toFloat())
    val selectedIndex = position.roundToInt()
    // The leading item is dimmed only while it is itself the selected position.
    val lock = fadeDots && selectedIndex == 0

    // At sizeLevel 3 or above, every tab icon is drawn undimmed and spacing widens.
    val isWide = AppConfigKey.local.current.settings().sizeLevel >= 3
    val spacing = if (isWide) dimens.extraLarge else dimens.large

    ScrollContainer(modifier, spacing, position) {
        if (fadeDots) {
            item { AnimatedScrim(visible = !lock, onClick = onTabRowClick) }
        }
        items(tabs.size) { index ->
            AnimatedScrim(
                visible = isWide || index + extra == selectedIndex,
                onClick = { onTabClick(index) }
            )
        }
    }
}

/**
 * Returns the item's midpoint in the list's offset coordinates, or null when that index is not
 * currently laid out.
 */
fun findItemCenter(layoutInfo: LazyListLayoutInfo, index: Int): Float? {
    return layoutInfo.visibleItemsInfo.find { it.index == index }?.let { it.offset + it.size / 2f }
}

suspend fun prepareAnimation(
    state: LazyListState,
    position: Float
) {
    // A position of 2.25 gives items 2 and 3; a whole number such as 2 gives 2 for both.
    val basePosition = floor(position).toInt()
    val maxPosition = ceil(position).toInt()

    // If neither neighbour is visible their centers cannot be measured, so the list jumps to the
    // rounded item first (2.25 jumps to item 2).
    if (state.layoutInfo.visibleItemsInfo.none { it.index == basePosition || it.index == maxPosition }) {
        state.scrollToItem(position.roundToInt()) // Snap to the nearest item so the relevant items are laid out
    }

    val basePositionOffset = findItemCenter(state.layoutInfo, basePosition)
    val maxPositionOffset = findItemCenter(state.layoutInfo, maxPosition)

    // Interpolates linearly between the two centers. For centers 100 and 180 at position 2.25, the
    // target is 100 + 0.25 × 80 = 120. If only one center is known it is used alone, and with
    // neither the function returns without scrolling.
    val targetOffset = when {
        basePositionOffset != null && maxPositionOffset != null ->
            basePositionOffset + (position - basePosition) * (maxPositionOffset - basePositionOffset)
        basePositionOffset != null -> basePositionOffset
        maxPositionOffset != null -> maxPositionOffset
        else -> null
    } ?: return

    // Calculate the delta between the target and the center of the viewport
    val delta = targetOffset -
        (state.layoutInfo.viewportStartOffset + state.layoutInfo.viewportEndOffset) / 2f

    // With a viewport of 0..400 the midpoint is 200, so a target of 120 gives delta −80 and the
    // list scrolls 80 px toward its start. Differences under half a pixel are skipped.
    if (abs(delta) < 0.5f) return

    state.scrollBy(delta)
}

/**
 * The CustomModifier is appended after the given modifier, so it applies after everything already
 * in that chain.
 */
fun withCustomModifier(
    modifier: Modifier,
    source: CustomModifierSource,
    resolver: TimeOffsetResolver
): Modifier = modifier.then(CustomModifier(source, resolver))

/** Returns the index of the first 0x00 0x00 0x01 start code in [buffer] between [start] and [end],
 * or [end] if there is none. */
fun findStartCodeEnd(buffer: ByteBuffer, start: Int, end: Int): Int {
    // zeroCount is the length of the current run of zero bytes; any other byte resets it.
    var zeroCount = 0
    for (i in start until end) {
        val byte = buffer.get(i).toInt() and 0xFF
        // A run of more than two zeros still matches. For bytes 00 00 00 01 at indices 10–13, i is
        // 13 and the result is 11, the first of the last two zeros. If start is not below end, end
        // is returned at once.
        if (zeroCount >= 2 && byte == 1) {
            // Found 0x00 0x00 0x01
            return i - 2
        } else if (byte == 0) {
            zeroCount++
        } else {
            zeroCount = 0
        }
    }
    // Didn't find anything, return the end
    return end
}
