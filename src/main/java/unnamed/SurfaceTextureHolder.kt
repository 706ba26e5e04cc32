/*
 * Pairs a SurfaceTexture with a lambda that reports its preview size when called.
 */
package unnamed

import android.graphics.SurfaceTexture

class SurfaceTextureHolder(
    val surfaceTexture: SurfaceTexture,
    val sizeProvider: () -> PreviewSize
)
