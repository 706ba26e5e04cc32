/*
 * Graphics-layer block that converts both dp values with w0, passes either a BlurLayerEffect or
 * null to l, and then applies the shape and clip flag. A non-positive value on either side removes
 * the effect rather than keeping an earlier one.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ShadowGraphicsBlock(
    @JvmField val startDp: Float,
    @JvmField val endDp: Float,
    @JvmField val color: Int,
    @JvmField val brush: LayerShape?,
    @JvmField val clip: Boolean
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(p1: GraphicsLayerScope) {
        val pxStartDp = p1.w0(startDp)
        val pxEndDp = p1.w0(endDp)

        // The effect is only applied when both radii are positive.
        p1.l(if (pxStartDp > 0.0f && pxEndDp > 0.0f) BlurLayerEffect(
            null,
            pxStartDp,
            pxEndDp,
            color,
            null
        ) else null)
        // A null brush falls back to ShapeProvider.defaultShape before it reaches u0.
        p1.u0(brush ?: ShapeProvider.defaultShape)
        p1.H0(clip)
    }
}
