package unnamed

import android.graphics.SurfaceTexture

/**
 * What the camera side gives the render thread with message 4: [onSurfaceTexture] receives the
 * SurfaceTexture that camera frames are to be sent to, [sizeProvider] gives the current frame size
 * and [frameProvider] the current camera state, read each frame.
 */
class RenderConfig(
    @JvmField val onSurfaceTexture: (SurfaceTexture) -> Unit,
    @JvmField val sizeProvider: () -> Dimensions,
    @JvmField val frameProvider: () -> CameraState?,
)
