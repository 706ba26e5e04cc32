/*
 * Applies an integer compat blend mode to a Paint through BlendModeMapper.
 */
package unnamed

import android.graphics.Paint

object BlendModeHelper {
    fun setBlendMode(paint: Paint, blendModeCompat: Int) {
        paint.blendMode = BlendModeMapper.toAndroidBlendMode(blendModeCompat) }
}
