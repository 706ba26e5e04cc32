/*
 * Creates a colour-grading renderer for the given draw size; setParams ignores its argument.
 */
package app.salo.effects.visual.fuji

import android.util.Size
import unnamed.EffectRenderer

class Fuji400HDrawable() : EffectRenderer {

    override fun createEffectRenderer(drawSize: Size): Fuji400HRenderer {
        return Fuji400HRenderer(drawSize = drawSize)
    }

    override fun setParams(params: Any) {
    }
}
