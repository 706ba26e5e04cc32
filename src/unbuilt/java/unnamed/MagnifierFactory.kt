/*
 * Creates Android framework magnifiers for a view and wraps them behind PlatformMagnifier.
 * Although isSupported reports false, createMagnifier still builds one when called.
 */
package unnamed

import android.view.View
import android.widget.Magnifier

object MagnifierFactory : Magnifier2 {
    override val isSupported: Boolean
        get() = false

    override fun createMagnifier(
        view: View,
        useDefaults: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: Density2,
        initialZoom: Float
    ): PlatformMagnifier {
        // The remaining settings are ignored; only the view is used.
        return AndroidMagnifier(Magnifier(view))
    }

    /**
     * Forwards update and dismiss directly to the wrapped Magnifier. Size is computed fresh on
     * each read from the magnifier's width and height.
     */
    open class AndroidMagnifier(val magnifier: Magnifier) : PlatformMagnifier {
        final override fun updateContent(): Unit = magnifier.update()
        final override fun dismiss(): Unit = magnifier.dismiss()

        final override val size: Long
            get() {
                val width = magnifier.width
                val height = magnifier.height
                return IntSizeSerializer(width, height)
            }

        /**
         * Only the source center is used to position the magnifier; magnifierCenter and zoom have
         * no effect.
         */
        override fun updateSourceCenter(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
            magnifier.show(sourceCenter.getX(), sourceCenter.getY())
        }
    }
}
