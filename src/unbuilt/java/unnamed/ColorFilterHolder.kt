/*
 * Wraps an Android ColorFilter; create builds a TintColorFilter from a color value and
 * BlendModeSupport's blend mode.
 */
package unnamed

import android.graphics.ColorFilter

open class ColorFilterHolder(val colorFilter: ColorFilter) {
    companion object {
        fun create(color: Long): TintColorFilter
            = TintColorFilter(color, BlendModeSupport.blendMode)
    }
}
