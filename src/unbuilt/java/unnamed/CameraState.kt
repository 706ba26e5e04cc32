package unnamed

/** Public immutable read model for the current logical camera state. */
data class CameraState(
  val openState: ContentComponents,
  val facing: CameraFacing,
  val zoomFactor: Float,
  val zoomFactorRange: ClosedFloatRange,
  val flashlightState: RenderFlag,
  val supportsAutoExposure: Boolean,
  val supportsAutoFocus: Boolean,
  val supportsLedFlashlight: Boolean,
  val isRecording: Boolean,
  val fpsMode: FpsMode,
  val orientation: Orientation,
  val sensorArraySize: Rect2,
  val meteringRect: Rect2?,
  val availableFpsRange: List<Any>,
  val previewSize: Dimensions,
  ) {
  companion object {
    /**
     * The 1..1 zoom range allows only factor 1. Zero sizes mean no sensor or preview dimensions
     * are known.
     */
    val DEFAULT = CameraState(
      openState = ContentComponents.CLOSED,
      facing = CameraFacing.BACK,
      zoomFactor = 1f,
      zoomFactorRange = ClosedFloatRange(1f, 1f),
      flashlightState = RenderFlag.DISABLED,
      supportsAutoExposure = false,
      supportsAutoFocus = false,
      supportsLedFlashlight = false,
      isRecording = false,
      fpsMode = FpsMode.FIXED_30,
      orientation = Orientation.DEG_270,
      sensorArraySize = Rect2(0f, 0f, 0f, 0f),
      meteringRect = null,
      availableFpsRange = emptyList(),
      previewSize = Dimensions(0, 0)
    )
  }
}
