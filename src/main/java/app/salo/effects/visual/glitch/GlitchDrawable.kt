/*
 * Effect factory that hands out a GlitchRenderer sized to the drawing area.
 */
package app.salo.effects.visual.glitch

import android.util.Size
import unnamed.EffectRenderer

class GlitchDrawable:
    EffectRenderer
{
    override fun createEffectRenderer(drawSize: Size): GlitchRenderer
    {
        return GlitchRenderer(drawSize)
    }

    // Parameters are accepted and ignored.
    override fun setParams(params: Any?) {}
}
