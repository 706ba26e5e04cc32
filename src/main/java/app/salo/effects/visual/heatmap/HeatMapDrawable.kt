/*
 * Supplies a HeatMapRenderer sized to the draw area; setParams ignores its argument.
 */
package app.salo.effects.visual.heatmap

import android.util.Size
import unnamed.EffectRenderer

class HeatMapDrawable : EffectRenderer {
    override fun createEffectRenderer(drawSize: Size) = HeatMapRenderer(drawSize)

    override fun setParams(params: Any?) {

    }
}
