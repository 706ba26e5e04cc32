/*
 * Drives one Camera2 device whose preview frames go to a single SurfaceTexture-backed surface,
 * publishing its configuration as a StateFlow of CameraState and its failures as a SharedFlow of
 * ErrorEvent. open() picks the first camera whose lens facing matches the state, and when
 * useSemaphore is set it takes a lock from CameraRegistry that release() or the open failure path
 * gives back. Capture requests are rebuilt from the current state snapshot each time, so zoom,
 * fps, metering and torch changes take effect only when submitRequest runs again. Closing is two
 * steps: scheduleClose marks the state and closes the device, and release clears the references,
 * frees the lock and may reopen.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.view.Surface
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.abs

import unnamed.CameraState.OpenState.CloseInProgress
import unnamed.CameraState.OpenState.Closed
import unnamed.CameraState.OpenState.Opened
import unnamed.CameraState.OpenState.Opening

/**
 * previewSize is the requested size; updateFromCharacteristics stores in the state the nearest
 * size the camera actually offers.
 */
class CameraController(context: ContextWrapper, looper: Looper, val previewSize: ImageSize, val useSemaphore: Boolean) {
    val handler: Handler = Handler(looper, CameraHandlerCallback(this))
    val cameraManager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val stateFlow: MutableStateFlow<CameraState> = MutableStateFlow(CameraState.DEFAULT)
    val stateHolder: StateFlow<CameraState> = stateFlow.asStateFlow()
    /**
     * One slot of extra buffer lets tryEmit hand an event over without suspending while a
     * collector is busy; once that slot is full, further tryEmit calls return false and those
     * events are lost.
     */
    val events: MutableSharedFlow<ErrorEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<ErrorEvent> = events.asSharedFlow()

    val surfaceTexture: SurfaceTexture = SurfaceTexture(false)
    /**
     * Every request from buildRequest targets this one surface, and createSession sizes its
     * texture buffer before the session is created.
     */
    val surface: Surface = Surface(surfaceTexture)

    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null

    var backgroundThread: Looper? = null

    val sessionCallback: SessionCallback = SessionCallback(this)
    val captureCallback: CaptureCallback = CaptureCallback(this)

    /**
     * Stores the looper for release() to quit, and sets CloseInProgress with the reopen flag
     * before closing the device, so anything reading the state during the close sees it under way;
     * it then posts message 1 with a five-second delay.
     */
    fun scheduleClose(reopen: Boolean = false, thread: Looper? = null) {
        backgroundThread = thread
        stateFlow.update { it.copy(state = CloseInProgress(reopen)) }
        cameraDevice?.close()
        // message 1 is dropped again in release()
        handler.sendEmptyMessageDelayed(1, 5000L)
    }

    /**
     * The default request is built from the state at call time; nothing is sent unless a request
     * exists and the state is Opened. Any exception from the session closes the camera and emits
     * an ErrorEvent.
     */
    fun submitRequest(repeating: Boolean = true, request: CaptureRequest? = createRequest(null), callback: CameraCaptureSession.CaptureCallback? = null) {
        runCatching {
            if (request != null && stateHolder.value.state is Opened) {
                val session = captureSession
                if (repeating) {
                    session?.setRepeatingRequest(request, callback, handler)
                } else {
                    session?.capture(request, callback, handler)
                }
            }
        }.onFailure { exception -> scheduleClose(); events.tryEmit(ErrorEvent(exception)) }
    }

    fun buildRequest(builder: CaptureRequest.Builder, afTrigger: Int?, state: CameraState): CaptureRequest = builder.apply {
        addTarget(surface)

        if (afTrigger != null) {
            set(CaptureRequest.CONTROL_AF_MODE, 1)
            set(CaptureRequest.CONTROL_AF_TRIGGER, afTrigger)
        } else {
            set(CaptureRequest.CONTROL_AF_MODE, 4)
        }

        set(CaptureRequest.CONTROL_AE_MODE, 1)

        // MAX reads element 0 first, so an empty availableFpsRange throws and createRequest
        // returns null. Example: 15..30, 7..30, 30..60 moves to 7..30 (same top, lower bottom),
        // then to 30..60 (higher top).
        val fpsRange = when (state.fpsMode) {
            FpsMode.MAX -> {
                // highest upper bound; on equal upper bounds the lower minimum wins
                var best = state.availableFpsRange[0]
                for (range in state.availableFpsRange) {
                    if (best.last < range.last || (best.last == range.last && best.first > range.first)) best = range
                }
                best
            }
            // Both modes pin the range at exactly 30..30 regardless of what the camera lists.
            FpsMode.STANDARD, FpsMode.FIXED_30 -> IntRange(30, 30)
        }
        set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range.create(fpsRange.first, fpsRange.last))

        if (state.isRecording && state.flashlightState == ViewerMode.LED_ENABLED) {
            set(CaptureRequest.FLASH_MODE, 2)
        }

        set(CaptureRequest.CONTROL_ZOOM_RATIO, state.zoomFactor)

        // roundOut widens the float rect to whole pixels, so 10.2, 20.7, 50.5, 60.1 becomes 10,
        // 20, 51, 61; the rectangle always gets a weight of 1000.
        val meteringRect = state.meteringRect?.let { rect ->
            val bounds = Rect()
            RectF(rect.left, rect.top, rect.right, rect.bottom).roundOut(bounds)
            MeteringRectangle(
                bounds,
                1000,
            )
        }
        // Regions are set only when updateFromCharacteristics recorded support for them, and only
        // when a metering rect is present.
        if (state.supportsAutoExposure && meteringRect != null) {
            set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(meteringRect))
        }

        if (state.supportsAutoFocus && meteringRect != null) {
            set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(meteringRect))
        }
    }.build()

    /**
     * The buffer matches a size the camera offers only after updateFromCharacteristics has stored
     * one; with no device open the result is a success holding null.
     */
    fun createSession(): Result<Unit?> = runCatching {
        val size = stateHolder.value.previewSize
        surfaceTexture.setDefaultBufferSize(size.width, size.height)

        @Suppress("DEPRECATION")
        cameraDevice?.createCaptureSession(listOf(element = surface), captureCallback, handler)
    }.onFailure { exception -> scheduleClose(); events.tryEmit(ErrorEvent(exception)) }

    /**
     * Returns null when no device is open or when building throws, and submitRequest treats null
     * as nothing to send.
     */
    fun createRequest(afTrigger: Int?): CaptureRequest? = runCatching {
        val cameraDevice = cameraDevice ?: return null
        val state = stateHolder.value
        val builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

        buildRequest(builder = builder, afTrigger = afTrigger, state = state)
    }.getOrNull()

    /**
     * The close state is read before it is overwritten with Closed: the reopen decision needs its
     * shouldReopen flag, while open() only acts from Closed, so this order is what lets a reopen
     * start.
     */
    fun release() {
        handler.removeMessages(1)
        val state = stateHolder.value.state
        stateFlow.update { it.copy(state = Closed) }

        // Balances the acquire made in open() by this controller.
        if (useSemaphore) CameraRegistry.cameraLock.release()
        captureSession = null
        cameraDevice = null
        backgroundThread?.looper?.quit()
        backgroundThread = null
        // Only a CloseInProgress created with reopen = true goes on to open().
        if (!(state is CloseInProgress) || !state.shouldReopen) return

        open()
    }

    /**
     * Acts only from Closed and moves to Opening first, so a second call while opening does
     * nothing.
     */
    fun open() {
        runCatching {
            if (stateHolder.value.state is Closed) {
                stateFlow.update { it.copy(state = Opening) }

                // acquireUninterruptibly blocks the calling thread until the lock is released
                // elsewhere.
                if (useSemaphore) CameraRegistry.cameraLock.acquireUninterruptibly()
                val cameraIdList = cameraManager.cameraIdList
                val len = cameraIdList.size
                var found = false
                for (i in 0 until len) {
                    val it = cameraIdList[i]
                    val characteristics = cameraManager.getCameraCharacteristics(it)

                    val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    // Any facing other than FRONT or BACK selects an external camera.
                    val expectedFacing = when (stateHolder.value.facing) {
                        CameraFacing.FRONT -> CameraMetadata.LENS_FACING_FRONT
                        CameraFacing.BACK -> CameraMetadata.LENS_FACING_BACK
                        else -> CameraMetadata.LENS_FACING_EXTERNAL
                    }

                    if (facing == null || facing != expectedFacing) continue

                    // Only the first matching id is opened; the outcome arrives later through
                    // sessionCallback on the handler.
                    cameraManager.openCamera(it, sessionCallback, handler)
                    found = true
                    break
                }
                // Throws when no id matched, sending control to the failure branch, which resets
                // the state to Closed, releases the lock if used and emits the error.
                check(found) { "No camera with the requested lens facing" }
            }
        }.onFailure { exception ->
            stateFlow.update { it.copy(state = Closed) }

            if (useSemaphore) CameraRegistry.cameraLock.release()
            events.tryEmit(ErrorEvent(exception))
        }
    }

    /**
     * Folds the camera's capabilities into the state in one atomic update, and resets meteringRect
     * to null.
     */
    fun updateFromCharacteristics(characteristics: CameraCharacteristics) = stateFlow.update { state ->
        val maxAeRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0
        // Autofocus counts as supported only when at least one AF region is allowed and the AUTO
        // focus mode is listed; a missing key counts as false.
        val canAutoFocus = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)?.let { it > 0 } == true && characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)?.any { i: Int -> i == CaptureRequest.CONTROL_AF_MODE_AUTO } == true

        // A missing zoom range becomes 1..1, which pins zoom at 1; otherwise the current zoom is
        // clamped, so 5 with a range of 1..4 becomes 4.
        val zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE).let { rect -> (rect?.lower ?: 1F)..(rect?.upper ?: 1F) }
        val zoom = state.zoomFactor.coerceIn(zoomRange)

        val outputSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(SurfaceTexture::class.java)
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 270
        // The quotient indexes Rotation.entries directly; the default orientation of 270 gives
        // index 3.
        val cameraRotationFactor = sensorOrientation / 90
        val array = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)

        val ranges = array?.asList() ?: emptyList()

        val normalizedRotation = Rotation.entries[cameraRotationFactor]
        val supportsLedFlashlight = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        val supportsAutoExposure = maxAeRegions > 0
        val supportsAutoFocus = canAutoFocus

        // A disabled flashlight stays disabled; otherwise LED support wins, a front camera without
        // LED falls back to the screen, and any other camera disables it.
        val flashlightState = if (state.flashlightState != ViewerMode.DISABLED) if (supportsLedFlashlight) {
            ViewerMode.LED_ENABLED
        } else if (state.facing == CameraFacing.FRONT) {
            ViewerMode.SCREEN_ENABLED
        } else {
            ViewerMode.DISABLED
        } else {
            ViewerMode.DISABLED
        }

        val sensorArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE).let { rect -> if (rect != null) androidx.compose.ui.geometry.Rect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat()) else androidx.compose.ui.geometry.Rect(0F, 0F, 0F, 0F) }

        val normalizedRanges = ranges.map { range -> IntRange(start = range.lower, endInclusive = range.upper) }
        // Offered sizes are oriented before comparison, and with no size list or an empty one the
        // registry default is used.
        val cameraPreviewSize = if (outputSizes != null) {
            val sizes = outputSizes.map { size -> ImageSize(size.width, size.height) }.map { size -> orient(size, normalizedRotation) }

            if (sizes.isEmpty()) {
                CameraRegistry.defaultPreviewSize
            } else {
                when (previewSize) {
                    in sizes -> orient(previewSize, normalizedRotation)
                    else -> {
                        // closest aspect ratio first, then the closest width within that ratio
                        val aspectRatio = previewSize.width / previewSize.height.toFloat()
                        // Example with rotation 0 and a requested 1280x720 (ratio 1.78) that is
                        // not offered: from 1920x1080, 1600x900 and 1280x960 the 1.78 group wins,
                        // and 1600x900 is 320 pixels off in width against 640 for 1920x1080.
                        val ratios = sizes.groupBy { size -> size.width / size.height.toFloat() }
                        // requireNotNull cannot fail here because sizes is non-empty, so at least
                        // one ratio group exists.
                        val key = requireNotNull(ratios.keys.minByOrNull { ratio -> abs(aspectRatio - ratio) })

                        val closestSize = requireNotNull(ratios.getValue(key).minByOrNull { size -> abs(size.width - previewSize.width) })
                        orient(closestSize, normalizedRotation)
                    }
                }
            }
        } else {
            CameraRegistry.defaultPreviewSize
        }

        state.copy(zoomFactor = zoom, zoomFactorRange = zoomRange, flashlightState = flashlightState, supportsAutoExposure = supportsAutoExposure, supportsAutoFocus = supportsAutoFocus, supportsLedFlashlight = supportsLedFlashlight, orientation = normalizedRotation, sensorArraySize = sensorArraySize, meteringRect = null, availableFpsRange = normalizedRanges, previewSize = cameraPreviewSize)
    }

    companion object {
        // swaps width and height for sensors mounted sideways
        @JvmStatic
        fun orient(size: ImageSize, rotation: Rotation): ImageSize {
            // Only DEG_90 and DEG_270 swap, so 1920x1080 at DEG_90 becomes 1080x1920 while every
            // other rotation keeps the size as given.
            if (rotation != Rotation.DEG_90 && rotation != Rotation.DEG_270) {
                return size
            }
            return ImageSize(size.height, size.width)
        }
    }
}
