/*
 * Gives scope.v a value that is never positive: the offsetSource offset negated, plus the
 * non-negative scroll x only when mode is 0. For example, an offset of 30 with scroll 10 gives
 * −20, and an offset of 5 gives 0.
 */
package unnamed

import androidx.compose.ui.graphics.d
import kotlin.Unit

internal class GraphicsLayerOffsetBlock(
    private val mode: Int,
    private val scrollState: wv2,
    private val offsetSource: Kq
) : (d) -> Unit {
    override fun invoke(scope: d) {
        //при mode == 0 учитываем текущее смещение, но не меньше 0
        val zeroPositionFix = if (mode == 0) scrollState.d.d().a.x.coerceAtLeast(0f) else 0f

        //смещение в пикселях
        val offsetCorrectionCoef =
            with(scope) { offsetSource.c().w0() }

        scope.v(
            (-offsetCorrectionCoef + zeroPositionFix)
                .coerceAtMost(0f)
        )
    }
}
