package unnamed

import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Handler
import android.os.Message
import java.util.concurrent.Semaphore
import kotlinx.coroutines.flow.update

/**
 * CameraController's Camera2 callbacks, all run on its handler: the close fallback (message 1),
 * the device's state and the capture session's state.
 */
class CameraHandlerCallback(private val camera: CameraController) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 1) return false
        camera.release()
        return true
    }
}

/** Opened, the device's characteristics set up the state and the preview session is created; closed, the camera is released. */
class SessionCallback(private val camera: CameraController) : CameraDevice.StateCallback() {
    override fun onOpened(device: CameraDevice) {
        camera.cameraDevice = device
        camera.updateFromCharacteristics(camera.cameraManager.getCameraCharacteristics(device.id))
        camera.createSession()
    }

    override fun onClosed(device: CameraDevice) = camera.release()

    override fun onDisconnected(device: CameraDevice) = camera.scheduleClose()

    override fun onError(device: CameraDevice, error: Int) {
        camera.scheduleClose()
        camera.events.tryEmit(ErrorEvent(CameraAccessException(CameraAccessException.CAMERA_ERROR, "Camera error $error")))
    }
}

/** The preview session: configured, the camera is opened and the preview's repeating request goes out. */
class CaptureCallback(private val camera: CameraController) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        camera.captureSession = session
        camera.stateFlow.update { it.copy(state = CameraState.OpenState.Opened) }
        camera.submitRequest()
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        camera.scheduleClose()
        camera.events.tryEmit(ErrorEvent(IllegalStateException("Capture session configuration failed")))
    }
}

/** What the camera threads share: the lock that lets one controller hold a camera, and the preview size used when a camera reports none. */
object CameraRegistry {
    @JvmField val cameraLock = Semaphore(1)

    // guess: a 9:16 full-HD preview
    @JvmField val defaultPreviewSize = ImageSize(1080, 1920)
}

/** What the camera reports besides its state. */
sealed class CameraEvent {
    data class Error(val error: Throwable) : CameraEvent()

    /** The media picker's camera took [photo]. */
    data class PhotoTaken(val photo: MediaItem) : CameraEvent()
}

/** A tap on the preview: its point and the size of the area it was made in. */
data class AEPointData(val x: Float, val y: Float, val width: Float, val height: Float)

/** The part of the sensor's active array that [zoomFactor] shows: its centre, 1/zoom of each side. */
fun CameraController.cropRegion(zoomFactor: Float): RectF {
    val sensor = stateHolder.value.sensorArraySize
    val halfWidth = sensor.width / zoomFactor / 2
    val halfHeight = sensor.height / zoomFactor / 2
    return RectF(sensor.center.x - halfWidth, sensor.center.y - halfHeight, sensor.center.x + halfWidth, sensor.center.y + halfHeight)
}

/** The AF trigger's capture callback (SET_AE_AREA); guess: the trigger needs nothing back. */
fun CameraController.CaptureCallback(): CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {}
