package unnamed

import android.view.Surface

/**
 * Matrix and currentSize are declared in the body, so data-class equals, hashCode and copy ignore
 * them.
 */
data class RenderTarget(
    val type: RenderMode,
    val surface: Surface,
    val size: ImageSize
) {
    val matrix = GlUtils.createIdentityMatrix()
    val defaultMatrix = GlUtils.IDENTITY_MATRIX
    /**
     * Starts at 0x0 and is kept apart from the requested size.
     */
    var currentSize = ImageSize(0, 0)
}
