package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity

/**
 * A pager that lazily lays out [pageCount] pages, drawing each one with [pageContent] given its index.
 *
 * User scrolling is possible only when [userScrollEnabled] is set and the check derived from
 * [pageCount], [state] and [scrollCondition] holds.
 */
@Composable
public fun pager(
    modifier: Modifier = Modifier,
    state: PagerState = remember { PagerState(0) },
    scrollCondition: State<Boolean> = remember { mutableStateOf(false) },
    userScrollEnabled: Boolean = false,
    pageCount: Int,
    key: ((Int) -> Any)? = null,
    pageContent: @Composable (Int) -> Unit
) {
    val density = LocalDensity.current
    // Kept per state so the same connection survives recomposition.
    val pagerNestedScrollConnection = remember(state) { PagerNestedScrollConnection(state) }
    val enabledModifier = modifier.nestedScroll(pagerNestedScrollConnection)
    // Rebuilt when the paging limit, content, page count or condition changes, so the derived
    // check never reads stale inputs.
    val removeReference = remember(state.pagingLimit, pageContent, pageCount, scrollCondition) {
        derivedStateOf(ScopeHolder(pageCount, state, scrollCondition))
    }
    // Scrolling needs both the caller's flag and the derived check
    val enabled = userScrollEnabled && removeReference.value

    // The snap calculator and fling behavior are recreated only for a new state or density,
    // staying stable across recompositions.
    val layoutInfo = remember(state) { FlingSnapCalculator(state, density) }
    val flingBehavior = remember(layoutInfo, density) {
        SnapFlingBehavior(
            layoutInfo,
            tween(durationMillis = 250, easing = Easings.Snap),
            density,
            spring(stiffness = 400f)
        )
    }

    PagerLayout(
        modifier = enabledModifier,
        state = state.pagingLimit,
        flingBehavior = flingBehavior,
        enabled = enabled
    ) {
        // Each page fills the parent's size with its content centered.
        items(count = pageCount, key = key) { index ->
            Box(
                modifier = Modifier.fillParentMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                pageContent(index)
            }
        }
    }
}
