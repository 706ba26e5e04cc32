package unnamed

import android.graphics.SurfaceTexture

/**
 * Moved from FrameAvailableListener2 kind 1: the frame-available listener that [PlayerController]
 * sets on its surfaceTexture, with the controller as [target].
 */
class PlayerFrameListener(val target: Any) : SurfaceTexture.OnFrameAvailableListener {

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
            // Rendering runs only after the texture update succeeds; a failure is logged and
            // nothing is drawn.
            run {
                val pc = target as PlayerController
                runCatching {
                    surfaceTexture.updateTexImage()
                    surfaceTexture.getTransformMatrix(pc.texMatrix)
                }.onSuccess {
                    pc.renderFrame()
                }.onFailure {
                    CommonUtils.logThrowable(
                        "Error while updating texture",
                        it,
                        LogLevel2.ERROR,
                        "Error while updating texture"
                    )
                }
            }
    }
}
