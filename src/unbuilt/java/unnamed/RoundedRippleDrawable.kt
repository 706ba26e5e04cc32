package unnamed

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

internal class RoundedRippleDrawable(
    private val bounded: Boolean,
) : RippleDrawable(
    /* color = */
    ColorStateList.valueOf(android.graphics.Color.BLACK),
    /* content = */
    null,
    /* mask = */ if (bounded) {
    /**
     * The mask's alpha limits where the ripple draws, so an opaque mask keeps it inside the
     * bounds.
     */
    ColorDrawable(android.graphics.Color.WHITE) // Bounded ripples need a mask
} else {
     null // Unbounded ripples don't need a mask
},
) {
    // True only while the dirty bounds of an unbounded ripple are computed
    private var projected = false

    var pendingRadius: Int? = null

    var rippleColor: Color? = null

    override fun getDirtyBounds(): Rect {
        if (!bounded) {
            projected = true
        }
        // The flag is cleared right after this call, so isProjected reports true only while an
        // unbounded ripple measures its dirty bounds.
        val bounds = super.getDirtyBounds()
        projected = false
        return bounds
    }

    // Reports the ripple as projected while an unbounded ripple computes its dirty bounds
    override fun isProjected() = projected

    companion object

    object RadiusSetter {
        fun setRadius(drawable: RippleDrawable, radius: Int) {
            drawable.radius = radius
        }
    }
}
