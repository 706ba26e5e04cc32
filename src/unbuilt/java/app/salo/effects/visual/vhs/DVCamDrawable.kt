/*
 * Factory for the DV-cam effect that ignores any params and gives its AssetManager and the draw
 * size to each new DVCamRenderer.
 */
package app.salo.effects.visual.vhs

import android.content.res.AssetManager
import android.util.Size
import unnamed.EffectRenderer

class DVCamDrawable(private val mAssetManager: AssetManager) : EffectRenderer {
    override fun setParams(params: Any?) {
        // This effect doesn't need params
    }

    override fun createEffectRenderer(drawSize: Size): DVCamRenderer {
        return DVCamRenderer(mAssetManager, drawSize)
    }
}
