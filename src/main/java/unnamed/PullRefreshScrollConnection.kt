/*
 * Passes vertical drag deltas to thresholdFn and fling velocity to refreshFn during nested
 * scrolling. Upward drags are offered before the child scrolls, and downward leftovers are offered
 * after it. The returned offsets count as consumed, and horizontal consumption is always zero.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class PullRefreshScrollConnection(
    private val thresholdFn: (Float) -> Float,
    private val refreshFn: suspend (Float) -> Float,
    private val enabled: Boolean
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (!enabled) {
            Offset.Zero
        } else if (source == NestedScrollSource.Drag && available.y < 0) {
            Offset(0f, thresholdFn(available.y))
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        if (!enabled) {
            Offset.Zero
        } else if (source == NestedScrollSource.Drag && available.y > 0) {
            Offset(0f, thresholdFn(available.y))
        } else {
            Offset.Zero
        }

    /**
     * The value refreshFn returns is reported as the consumed vertical velocity, and the rest is
     * passed on to the child fling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, refreshFn(available.y))
    }
}
