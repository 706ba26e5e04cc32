/*
 * Implements EffectRenderer by ignoring params and building a new PixelDynamicRenderer for each
 * requested draw size.
 */
package app.salo.effects.visual.pixel

import android.util.Size

import unnamed.EffectRenderer

class PixelDynamicDrawable : EffectRenderer {
    override fun setParams(params: Any?) {}

    override fun createEffectRenderer(drawSize: Size): PixelDynamicRenderer {
        return PixelDynamicRenderer(drawSize)
    }
}
