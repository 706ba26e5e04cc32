/*
 * Graphics-layer block that runs thicknessDp through w0 and passes the result to B, then hands the
 * shape, clip flag and both colour values to u0, H0, z0 and S0 on each invocation.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerBlock(
    @JvmField val thicknessDp: Float,
    @JvmField val shape: LayerShape,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(p1: GraphicsLayerScope) {
        val thicknessPx = p1.w0(thicknessDp)
        p1.B(thicknessPx)
        p1.u0(shape)
        p1.H0(clip)
        p1.z0(ambientColor)
        p1.S0(spotColor)
    }
}
