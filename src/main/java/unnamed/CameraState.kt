/*
 * Holds an immutable snapshot of the camera's open lifecycle, lens facing, zoom, flashlight mode,
 * capability flags, recording flag, frame-rate mode, orientation, sensor and metering geometry and
 * preview size. The nested OpenState models the open and close lifecycle, and DEFAULT gives a
 * starting value for a closed back camera.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

/** Public immutable read model for the current logical camera state. */
data class CameraState(
  val state: OpenState,
  val facing: CameraFacing,
  val zoomFactor: Float,
  val zoomFactorRange: ClosedFloatingPointRange<Float>,
  val flashlightState: ViewerMode,
  val supportsAutoExposure: Boolean,
  val supportsAutoFocus: Boolean,
  val supportsLedFlashlight: Boolean,
  val isRecording: Boolean,
  val fpsMode: FpsMode,
  val orientation: Rotation,
  val sensorArraySize: Rect,
  val meteringRect: Rect?,
  val availableFpsRange: List<IntRange>,
  val previewSize: Dimensions,
  ) {
  /** Where the camera device is: closed, opening, opened, or closing (and then opened again when [CloseInProgress.shouldReopen]). */
  sealed interface OpenState {
    data object Closed : OpenState
    data object Opening : OpenState
    data object Opened : OpenState
    data class CloseInProgress(val shouldReopen: Boolean) : OpenState
  }

  companion object {
    /**
     * DEFAULT has a 1f..1f zoom range, zero-size sensor rect and preview, no FPS ranges and every
     * support flag false, so no usable capability shows until other values replace it, for example
     * through copy.
     */
    val DEFAULT = CameraState(
      state = OpenState.Closed,
      facing = CameraFacing.BACK,
      zoomFactor = 1f,
      zoomFactorRange = 1f..1f,
      flashlightState = ViewerMode.DISABLED,
      supportsAutoExposure = false,
      supportsAutoFocus = false,
      supportsLedFlashlight = false,
      isRecording = false,
      fpsMode = FpsMode.FIXED_30,
      orientation = Rotation.DEG_270,
      sensorArraySize = Rect(0f, 0f, 0f, 0f),
      meteringRect = null,
      availableFpsRange = emptyList(),
      previewSize = Dimensions(0, 0)
    )
  }
}
