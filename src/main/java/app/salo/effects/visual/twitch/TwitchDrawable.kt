/*
 * Factory for the twitch effect that ignores any params and builds a TwitchRenderer for the given
 * draw size.
 */
package app.salo.effects.visual.twitch

import android.util.Size
import unnamed.EffectRenderer

class TwitchDrawable : EffectRenderer {
    override fun setParams(params: Any?) {
        // This effect doesn't need params
    }

    override fun createEffectRenderer(drawSize: Size): TwitchRenderer {
        return TwitchRenderer(drawSize)
    }
}
