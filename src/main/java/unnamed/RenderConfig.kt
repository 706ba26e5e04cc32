package unnamed

import android.graphics.SurfaceTexture

/**
 * What the camera side gives the render thread with message 4: the camera's [surfaceTexture], which
 * the render thread attaches to its GL context, and two providers read on each frame: the current
 * frame size ([sizeProvider]) and the current camera state ([frameProvider]).
 */
class RenderConfig(
    @JvmField val surfaceTexture: SurfaceTexture,
    @JvmField val sizeProvider: () -> Dimensions,
    @JvmField val frameProvider: () -> CameraState?,
)
