/*
 * Supplies a DitherRenderer built for the given draw size, ignoring any parameters.
 */
package app.salo.effects.visual.dither

import android.util.Size
import unnamed.EffectRenderer

// Effect instance
class DitherDrawable : EffectRenderer {
	override fun setParams(params: Any?) {}
	override fun createEffectRenderer(drawSize: Size) =
		DitherRenderer(drawSize)
}
