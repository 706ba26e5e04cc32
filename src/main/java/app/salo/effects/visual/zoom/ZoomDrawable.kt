/*
 * Factory that builds a ZoomRenderer for a draw size; setParams ignores its argument.
 */
package app.salo.effects.visual.zoom

import android.util.Size
import unnamed.EffectRenderer

class ZoomDrawable : EffectRenderer {

    override fun createEffectRenderer(drawSize: Size): ZoomRenderer {
        return ZoomRenderer(drawSize)
    }

    override fun setParams(params: Any?) {
    }
}
