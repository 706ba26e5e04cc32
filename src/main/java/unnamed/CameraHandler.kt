/*
 * Runs camera commands, sent as messages, on the given looper's thread and applies them to the
 * controller held in camera. Each message code picks a branch in handleMessage that casts msg.obj
 * to the type that branch expects. Most branches then rewrite the controller's state flow with
 * copy and call sendRequest so the new values reach the camera. Lens switching instead closes an
 * open camera, and quitting closes the camera and stops the looper only once closing has finished.
 * state and sideEffects hand the controller's flows to readers.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.CameraState.OpenState.Closed

/**
 * Applies camera commands to [CameraController] on the thread of the given [Looper].
 */
internal class CameraHandler(val camera: CameraController, looper: Looper) :
    Handler(looper) {

    /**
     * Message codes matched against msg.what in handleMessage; a code with no branch there is
     * ignored, since the when has no else.
     */
    private companion object {
        private const val OPEN_CAMERA = 1
        private const val CLOSE_CAMERA = 2
        private const val SWITCH_LENS_FACING = 3
        private const val SET_ZOOM_FACTOR = 4
        private const val ENABLE_FLASHLIGHT = 5
        private const val SET_AE_AREA = 6
        private const val SET_FPS_MODE = 7
        private const val QUIT_LOOPER = 8
    }

    val state: StateFlow<CameraState> = camera.state

    val sideEffects: SharedFlow<CameraEvent> = camera.eventFlow

    override fun handleMessage(msg: Message) {
        val camera = camera
        when (msg.what) {
            OPEN_CAMERA -> camera.openCamera()
            CLOSE_CAMERA -> camera.closeCamera()
            SWITCH_LENS_FACING -> {
                // Zoom goes back to 1 and any metering region is cleared, so the new lens starts
                // unzoomed with no region.
                camera._state.update {
                    it.copy(
                        facing = msg.obj as CameraFacing,
                        zoomFactor = 1f,
                        meteringRect = null,
                    )
                }
                // The facing in state is already updated before this runs; a closed camera is left
                // closed.
                if (camera.state.value.openState !is Closed) camera.closeCamera(true)
            }

            SET_ZOOM_FACTOR -> {
                camera._state.update {
                    it.copy(
                        zoomFactor = (msg.obj as Float).coerceIn(it.zoomFactorRange),
                        meteringRect = null,
                    )
                }
                camera.sendRequest()
            }

            ENABLE_FLASHLIGHT -> {
                val enabled = msg.obj as Boolean
                camera._state.update {
                    // Enabled, the LED lights where the lens has one, else the screen does on the front lens.
                    val mode = when {
                        !enabled -> ViewerMode.DISABLED
                        it.supportsLedFlashlight -> ViewerMode.LED_ENABLED
                        it.facing == CameraFacing.FRONT -> ViewerMode.SCREEN_ENABLED
                        else -> ViewerMode.DISABLED
                    }
                    it.copy(
                        flashlightState = mode,
                    )
                }
                camera.sendRequest()
            }

            SET_AE_AREA -> {
                val point = msg.obj as AEPointData
                val lens = camera.state.value.facing
                // Normalize the point; the axis is mirrored unless the back lens is used.
                val normalizedX = if (lens === CameraFacing.BACK) {
                    point.y / point.height
                } else {
                    (point.height - point.y) / point.height
                }
                // The point's y feeds the camera's x and its x feeds y. With width 1000, height
                // 2000, x 250, y 500 on the back lens, normalizedX is 500/2000 = 0.25 and
                // normalizedY is (1000-250)/1000 = 0.75.
                val normalizedY = (point.width - point.x) / point.width
                val cameraRect = camera.cropRegion(camera.state.value.zoomFactor)
                camera._state.update {
                    val x = cameraRect.width() * normalizedX
                    val y = cameraRect.height() * normalizedY
                    // A region a tenth of the crop size, kept inside the crop rectangle
                    val regionWidth = cameraRect.width() / 10f
                    // The height is a tenth of the crop height scaled by 16/9, so a 1000-high crop
                    // gives about 177.8.
                    val regionHeight = cameraRect.height() / 10f * 16f / 9f
                    val startX = cameraRect.left + x - regionWidth / 2
                    var left = startX
                    if (left < cameraRect.left) left = cameraRect.left
                    // An overflow past the right edge shifts the region back. With crop left 0,
                    // right 1000, width 100 and x 980, startX is 930 and 930+100 exceeds 1000, so
                    // left becomes 900.
                    if (startX + regionWidth > cameraRect.right) {
                        left = cameraRect.right - regionWidth
                    }
                    val startY = cameraRect.top + y - regionHeight / 2
                    var up = startY
                    if (up < cameraRect.top) up = cameraRect.top
                    if (startY + regionHeight > cameraRect.bottom) {
                        up = cameraRect.bottom - regionHeight
                    }
                    it.copy(
                        meteringRect = Rect(left, up, left + regionWidth, up + regionHeight),
                    )
                }
                camera.sendRequest()
                // After the state request, two more requests follow: one from createRequest(0)
                // with a CaptureCallback, then one from createRequest(1) with no callback.
                camera.sendRequest(camera.createRequest(0), camera.CaptureCallback())
                camera.sendRequest(camera.createRequest(1), null)
            }

            SET_FPS_MODE -> {
                camera._state.update {
                    it.copy(
                        fpsMode = msg.obj as CameraFpsMode,
                    )
                }
                camera.sendRequest()
            }

            QUIT_LOOPER -> {
                // Close the camera, then quit this handler's looper
                val looper = looper
                // Passing quit as the close callback stops the looper only once closing has
                // finished.
                camera.closeCamera(onClosed = looper::quit)
            }
        }
    }
}
