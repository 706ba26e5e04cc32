/*
 * Builds a lazily composed scrolling list from a content lambda. The content feeds derived item
 * providers, and a measure policy lays items out along the chosen axis. A modifier chain adds
 * semantics, clipping, beyond-bounds layout, overscroll and scrolling. The config object is passed
 * as the scrollable state and also supplies the interaction source, prefetch state and layout
 * modifiers, so measuring, semantics and gesture handling all share it.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

@Composable
internal fun ScrollableList(
    modifier: Modifier = Modifier,
    config: LazyLayoutConfig,
    listState: LazyListSpec,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverse: Boolean = false,
    vertical: Boolean,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: ListScope.() -> Unit,
) {
    val overscrollEffect = ScrollableDefaults.overscrollEffect()

    // The item provider is derived from the latest content lambda and kept per config.
    val latestContent = rememberUpdatedState(content)
    // Keyed only on config, so the provider chain survives recomposition. Content changes still
    // flow in because rememberUpdatedState holds the newest lambda, and the structural-equality
    // derived states notify readers only when the recomputed value actually differs.
    val itemProvider: ItemProviderLambda = remember(config) {
        val intervalContent = derivedStateOf(structuralEqualityPolicy(), IntervalContentProducer(latestContent))
        val provider = derivedStateOf(structuralEqualityPolicy(), ItemProviderProducer(intervalContent, config))
        ItemProviderStateLambda(provider)
    }

    val semanticState = remember(config, reverse) { ListSemanticState(config) }

    val coroutineScope = rememberCoroutineScope()

    // Recreated whenever any value passed to the policy changes. flingBehavior, userScrollEnabled
    // and content are not keys because they are not passed in, and the content reaches the policy
    // through itemProvider.
    val measurePolicy = remember(
        config,
        listState,
        contentPadding,
        reverse,
        vertical,
        horizontalArrangement,
        verticalArrangement,
    ) {
        ListMeasurePolicy(
            vertical,
            contentPadding,
            reverse,
            itemProvider,
            listState,
            config,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
        )
    }

    // Assigned on every recomposition, so config holds the current axis before the following
    // layout pass, alongside the vertical flag given to the measure policy.
    config.isVertical = vertical

    val orientation = if (vertical) {
        Orientation.Vertical
    } else {
        Orientation.Horizontal
    }

    val semanticsModifier = modifier
        .then(config.remeasurementModifier)
        .then(config.awaitLayoutModifier)
        .lazyLayoutSemantics(itemProvider, semanticState, orientation, userScrollEnabled, reverse)
        .clipScrollableContainer(orientation)

    val beyondBoundsState = remember(config) { ListBeyondBoundsState(config) }

    // The scroll direction comes from layout direction, orientation and reverse together, so a
    // horizontal list under right-to-left layout flips its gesture direction.
    LazyLayout(
        itemProvider,
        semanticsModifier
            .lazyLayoutBeyondBounds(
                beyondBoundsState,
                config.beyondBoundsInfo,
                reverse,
                LocalLayoutDirection.current,
                orientation,
                userScrollEnabled,
            )
            .then(overscrollEffect.effectModifier)
            .scrollable(
                config,
                orientation,
                overscrollEffect,
                userScrollEnabled,
                ScrollableDefaults.reverseDirection(LocalLayoutDirection.current, orientation, reverse),
                flingBehavior,
                config.internalInteractionSource,
            ),
        config.prefetchState,
        measurePolicy,
    )
}
