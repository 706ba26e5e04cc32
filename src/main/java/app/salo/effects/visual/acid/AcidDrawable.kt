/*
 * Hands out an AcidRenderer built for the given draw size; setParams ignores its argument.
 */
package app.salo.effects.visual.acid

import android.util.Size
import unnamed.EffectRenderer

class AcidDrawable : EffectRenderer {

    override fun setParams(params: Any?) {
        // No params
    }

    override fun createEffectRenderer(drawSize: Size): AcidRenderer {
        return AcidRenderer(drawSize)
    }
}
