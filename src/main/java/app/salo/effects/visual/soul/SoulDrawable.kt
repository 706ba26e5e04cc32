/*
 * Returns a SoulRenderer sized to the draw area; setParams ignores its argument.
 */
package app.salo.effects.visual.soul

import android.util.Size
import unnamed.EffectRenderer

class SoulDrawable : EffectRenderer {
    override fun setParams(params: Any?) {}

    override fun createEffectRenderer(drawSize: Size): SoulRenderer {
        return SoulRenderer(drawSize)
    }
}
