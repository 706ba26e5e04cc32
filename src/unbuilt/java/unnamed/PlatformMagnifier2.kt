/*
 * Creates Android platform magnifiers for a view and wraps them so callers can show them at chosen
 * source and magnifier centers. When the text default is requested, every other argument is
 * ignored and the platform's default magnifier for the view is used; otherwise a builder is
 * configured from the size, corner radius and elevation converted to pixels through the given
 * density, plus the zoom and clipping flag.
 */
package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

object PlatformMagnifier2 : Magnifier2 {

    override val isSupported: Boolean = true

    override fun createMagnifier(
        view: View,
        useTextDefault: Boolean,
        size: DpSize,
        cornerRadius: Dp,
        elevation: Dp,
        clippingEnabled: Boolean,
        density: Density2,
        initialZoom: Float
    ): PlatformMagnifier {

        return if (useTextDefault) {
            MagnifierImpl(android.widget.Magnifier(view))
        } else {
            with(density) {
                val sizePx = size.toPxSize()
                val cornerRadiusPx = cornerRadius.toPx()
                val elevationPx = elevation.toPx()
                MagnifierImpl(
                    Magnifier.Builder(view).apply {
                        // An unspecified size, a NaN corner radius or elevation, or a NaN zoom
                        // each leave the builder's own default in place; sizes round to whole
                        // pixels, so 100.6 by 40.4 becomes 101 by 40.
                        if (sizePx != Size.Unspecified) {
                            setSize(sizePx.width.roundToInt(), sizePx.height.roundToInt())
                        }
                        if (!cornerRadiusPx.isNaN()) {
                            setCornerRadius(cornerRadiusPx)
                        }
                        if (!elevationPx.isNaN()) {
                            setElevation(elevationPx)
                        }
                        if (!initialZoom.isNaN()) {
                            setInitialZoom(initialZoom)
                        }
                        setClippingEnabled(clippingEnabled)
                    }.build()
                )
            }
        }
    }

    internal class MagnifierImpl(
        magnifier: android.widget.Magnifier
    ) : AndroidMagnifier(magnifier) {

        override fun show(sourceCenter: Offset, magnifierCenter: Offset, zoom: Float) {
            // A NaN zoom keeps the current zoom; an unspecified magnifier center falls back to the
            // two-argument show, leaving placement to the platform.
            if (!zoom.isNaN()) magnifier.setZoom(zoom)
            if (magnifierCenter.isSpecified) {
                magnifier.show(sourceCenter.x, sourceCenter.y,
                    magnifierCenter.x, magnifierCenter.y)
            } else {
                magnifier.show(sourceCenter.x, sourceCenter.y)
            }
        }
    }
}
