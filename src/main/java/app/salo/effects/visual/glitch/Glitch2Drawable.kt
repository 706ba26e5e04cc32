/*
 * Creates a Glitch2Renderer for the given draw size and ignores any parameters passed to
 * setParams.
 */
package app.salo.effects.visual.glitch

import android.util.Size
import unnamed.EffectRenderer

class Glitch2Drawable : EffectRenderer {
    override fun setParams(params: Any?) {
    }

    override fun createEffectRenderer(drawSize: Size): Glitch2Renderer {
        return Glitch2Renderer(drawSize)
    }
}
