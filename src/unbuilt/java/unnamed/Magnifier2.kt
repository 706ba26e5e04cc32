/*
 * Abstracts how platform magnifiers are created, behind a factory that checks for support first
 * and then picks an implementation by API level.
 */
package unnamed

import android.os.Build
import android.view.View

interface Magnifier2 {
    val isSupported: Boolean
    fun createMagnifier(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: Density2,
        zoom: Float
    ): PlatformMagnifier

    companion object MagnifierFactory {
        fun create(): Magnifier2 {
            // The support check runs before any version branch, so an unsupported device always
            // gets UnsupportedOperationException.
            if (!MagnifierSupport.isMagnifierSupported()) {
                throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
            }
            // SDK 28 gets Api28MagnifierFactory; any other supported level, such as 30, gets
            // Api29MagnifierFactory.
            return if (Build.VERSION.SDK_INT == 28) Api28MagnifierFactory else Api29MagnifierFactory
        }
    }
}
