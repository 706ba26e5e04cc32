/*
 * Pairs an output surface with its render mode and size, plus an identity-initialised matrix and a
 * current size starting at 0×0.
 */
package unnamed

import android.view.Surface

data class RenderTarget(
    @JvmField val type: RenderMode,
    @JvmField val surface: Surface,
    @JvmField val size: Dimensions
) {
    @JvmField val matrix = GlUtils.createIdentityMatrix()
    @JvmField val defaultMatrix = GlUtils.IDENTITY_MATRIX
    @JvmField var currentSize = Dimensions(0, 0)
}
