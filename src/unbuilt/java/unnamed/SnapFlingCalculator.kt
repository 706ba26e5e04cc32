/*
 * Computes snap targets from a fling velocity: a turns the velocity into a signed distance in
 * whole page spacings, and b scans nearby pages for the nearest edge on each side and picks one.
 * Both methods use the spacing state.m() + state.o().
 */
package unnamed

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class SnapFlingCalculator(
    private val state: sB1,
    private val threshold: Float,
    private val decay: s40<Float>,
    private val pageLayout: qB1,
) : mn2 {
    override fun a(initialVelocity: Float): Float {
        val averageSpacing = state.m() + state.o()
        val decayOffset = u40.a(decay, initialVelocity)
        // A negative velocity counts from one page further on.
        val lastPageOffset = (state.f + if (initialVelocity < 0) 1 else 0)
        val finalPage =
            (lastPageOffset + (decayOffset / averageSpacing).toInt()).coerceIn(0, state.l())
        state.m()
        state.o()
        val finalPageOffset =
            pageLayout.a(lastPageOffset, finalPage).coerceIn(0, state.l())

        // A target three pages away with spacing 100 gives 300 - 100 = 200; one page away gives 0.
        val result =
            (abs((finalPageOffset - lastPageOffset) * averageSpacing) - averageSpacing).coerceAtLeast(
                0
            )

        // Zero stays unsigned; otherwise the 200 above becomes -200 for a negative velocity.
        return if (result == 0) result.toFloat() else sign(initialVelocity) * result
    }

    override fun b(initialVelocity: Float): Float {
        val pageSpacing = state.m() + state.o()
        val currentPage = state.i()
        val currentPageOffset = kB1.a(state, pageSpacing)
        // Integer halving means five entries scan at most two pages on each side.
        val halfVisiblePages = state.k().f().size / 2

        var right = Float.POSITIVE_INFINITY
        var left = Float.NEGATIVE_INFINITY

        // Nearest page edge at or after (right) and at or before (left) the snap position.
        var pageCounter = currentPage
        var pageOffset = currentPageOffset
        // Example: spacing 100, offset -30, two pages each way: this loop sees -30, -130 and -230,
        // setting left to -30; the next loop sees 70 and 170, setting right to 70.
        while (pageCounter >= (currentPage - halfVisiblePages).coerceAtLeast(0)) {
            ZA1.a(state.k())
            state.k().l()
            state.k().h()
            state.k().i()
            xB1.d.a()

            val currentOffsetMaybe = pageOffset.toFloat()

            if (currentOffsetMaybe <= 0f && currentOffsetMaybe > left) {
                left = currentOffsetMaybe
            }
            if (currentOffsetMaybe >= 0 && currentOffsetMaybe < right) {
                right = currentOffsetMaybe
            }
            pageOffset -= pageSpacing
            pageCounter--
        }
        pageCounter = currentPage + 1
        pageOffset = currentPageOffset + pageSpacing
        while (pageCounter <= (currentPage + halfVisiblePages).coerceAtMost(state.l() - 1)) {
            ZA1.a(state.k())
            state.k().l()
            state.k().h()
            state.k().i()
            xB1.d.a()

            val currentOffsetMaybe = pageOffset.toFloat()

            if (currentOffsetMaybe >= 0 && currentOffsetMaybe < right) {
                right = currentOffsetMaybe
            }
            if (currentOffsetMaybe <= 0 && currentOffsetMaybe > left) {
                left = currentOffsetMaybe
            }

            pageOffset += pageSpacing
            pageCounter++
        }
        // When only one side was found, both sides use it.
        if (left == Float.NEGATIVE_INFINITY) {
            left = right
        }
        if (right == Float.POSITIVE_INFINITY) {
            right = left
        }

        val _x = right
        val _y = left
        val currentOffset = if (state.k().k() == Tz1.Horizontal) Ow1.e(state.p()) else Ow1.f(state.p())
        val isForward = currentOffset < 0
        val currentOffsetPx =
            (if (state.k().k() == Tz1.Horizontal) Ow1.e(state.p()) else Ow1.f(state.p())) / state.k().i()
        // Truncation toward zero splits -2.3 into -2 and a fraction of -0.3 that keeps its sign.
        val pageChange = currentOffsetPx.toInt()
        val offsetFraction = currentOffsetPx - pageChange
        // 0 means the velocity is too low to pick a direction.
        val snapDirection =
            when {
                abs(initialVelocity) < state.q.w0(hn2.a) -> 0
                initialVelocity > 0 -> vp0.c
                else -> vp0.d
            }

        val targetOffset =
            if (snapDirection == 0) {
                // Without a direction, choose a side from the offset fraction, the page offset fraction, or the nearer edge.
                val pickRight = if (abs(offsetFraction) > threshold) {
                    isForward
                } else if (abs(state.j()) >=
                    abs(min(state.q.w0(xB1.a), state.m() / 2f) / state.m())
                ) {
                    !isForward
                } else {
                    !(abs(_y) < abs(_x))
                }
                if (pickRight) _x else _y
            } else when (snapDirection) {
                vp0.c -> _x
                vp0.d -> _y
                else -> 0f
            }

        // Both edges stay infinite only when neither loop ran, and then 0 is returned.
        return targetOffset.takeIf { it != Float.NEGATIVE_INFINITY && it != Float.POSITIVE_INFINITY } ?: 0f
    }
}
