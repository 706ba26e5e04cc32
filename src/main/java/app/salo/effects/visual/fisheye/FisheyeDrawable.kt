/*
 * Keeps the latest fisheye settings in a volatile field that each created renderer reads through a
 * lambda, so later updates reach it.
 */
package app.salo.effects.visual.fisheye

import android.util.Size
import unnamed.EffectRenderer

class FisheyeDrawable() : EffectRenderer {
    @Volatile
    private var params = FisheyeRenderer.Params()

    override fun createEffectRenderer(drawSize: Size): FisheyeRenderer {
        return FisheyeRenderer(drawSize = drawSize, paramsProvider = { params })
    }

    override fun setParams(params: Any) {
        // Any non-Params argument resets to defaults.
        val p = params as? FisheyeRenderer.Params ?: FisheyeRenderer.Params()
        this.params = p
    }
}
