/*
 * Factory that builds a Zoom2Renderer for a draw size; setParams ignores its argument.
 */
package app.salo.effects.visual.zoom

import android.util.Size
import unnamed.EffectRenderer

class Zoom2Drawable : EffectRenderer {

    override fun createEffectRenderer(drawSize: Size): Zoom2Renderer {
        return Zoom2Renderer(drawSize)
    }

    override fun setParams(params: Any?) {
    }
}
