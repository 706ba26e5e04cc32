package unnamed

import com.amplitude.android.sessionreplay.Diagnostics

/** Custom data entry tagged "debug-info" that carries a diagnostics payload. */
data class RRCustomData private constructor(
  @field:JsonKey("tag") private val tag: String,
  @field:JsonKey("payload") private val payload: Any,
) {
  /**
   * The tag is always "debug-info"; the private primary constructor leaves only this entry.
   */
  constructor(event: Diagnostics.b) : this(tag = "debug-info", payload = event)
}
