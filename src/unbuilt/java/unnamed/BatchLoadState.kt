/*
 * Keeps a Compose state seeded with the initial value; collectLoad casts every item to Keyframe
 * and then, even on failure or cancellation, clears isRunning and passes the current value and the
 * coroutine's active flag to onResult.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class BatchLoadState(
  val items: List<*>,
  initialValue: Any?,
  val loader: Request,
  builder: TransportContextBuilder,
  val onResult: (LoadResult) -> Unit,
  options: LoadOptions,
) : MutableState2 {
  val state: MutableState<Any?> = mutableStateOf(initialValue)

  var isRunning: Boolean = true

  suspend fun collectLoad() {
    try {
      for (item in items) {
        // Every item has to be a non-null keyframe.
        item as Keyframe
      }
    } finally {
      // Read first, so the result records whether the coroutine was cancelled.
      val active = coroutineContext.isActive
      isRunning = false
      onResult(LoadResult(state.value, active))
    }
  }

  override val value: Any?
    get() = state.value
}
