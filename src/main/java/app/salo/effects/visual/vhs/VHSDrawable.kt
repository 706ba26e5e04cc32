/*
 * Hands out a VHSRenderer sized to the given draw area; setParams ignores whatever it receives.
 */
package app.salo.effects.visual.vhs

import android.util.Size
import unnamed.EffectRenderer

class VHSDrawable : EffectRenderer {
    override fun createEffectRenderer(drawSize: Size): VHSRenderer {
        return VHSRenderer(drawSize)
    }

    override fun setParams(params: Any?) {

    }
}
