/*
 * Returns a StarsRenderer sized to the draw area; setParams ignores its argument.
 */
package app.salo.effects.visual.stars

import android.util.Size
import unnamed.EffectRenderer

class StarsDrawable : EffectRenderer {
    override fun setParams(params: Any?) {}

    override fun createEffectRenderer(drawSize: Size): StarsRenderer {
        return StarsRenderer(drawSize)
    }

}
