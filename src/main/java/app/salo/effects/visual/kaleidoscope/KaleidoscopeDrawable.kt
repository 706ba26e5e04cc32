package app.salo.effects.visual.kaleidoscope

import android.util.Size
import unnamed.EffectRenderer

/** The "kald" effect of loadEffects: the frame folded into mirrored wedges around the centre. */
class KaleidoscopeDrawable : EffectRenderer {
    @Volatile
    private var params = KaleidoscopeRenderer.Params()

    override fun createEffectRenderer(drawSize: Size): KaleidoscopeRenderer {
        // Reads the volatile field on every frame, so setParams reaches renderers already created.
        return KaleidoscopeRenderer(drawSize = drawSize, paramsProvider = { params })
    }

    override fun setParams(params: Any) {
        // Any other type falls back to defaults instead of throwing.
        this.params = params as? KaleidoscopeRenderer.Params ?: KaleidoscopeRenderer.Params()
    }
}
