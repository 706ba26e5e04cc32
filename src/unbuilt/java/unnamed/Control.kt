package unnamed

/** A control's kind together with its bounds and rotation. */
data class Control(
  val kind: ControlKind,
  val rect: Rect2,
  val rotation: Float,
)
