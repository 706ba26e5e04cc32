/*
 * Hands out a CathodeRenderer built for the given draw size; setParams accepts any value and
 * ignores it.
 */
package app.salo.effects.visual.cathode

import android.util.Size
import unnamed.EffectRenderer

class CathodeDrawable : EffectRenderer {

    override fun setParams(params: Any?) {
        // No params
    }

    override fun createEffectRenderer(drawSize: Size): CathodeRenderer {
        return CathodeRenderer(drawSize)
    }
}
