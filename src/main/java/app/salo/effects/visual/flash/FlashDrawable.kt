/*
 * Creates a flash renderer for the given draw size; setParams ignores its argument.
 */
package app.salo.effects.visual.flash

import android.util.Size
import unnamed.EffectRenderer

class FlashDrawable() : EffectRenderer {

    override fun createEffectRenderer(drawSize: Size): FlashRenderer {
        return FlashRenderer(drawSize = drawSize)
    }

    override fun setParams(params: Any) {
    }
}
