/*
 * Collects the video entries from the previous and current media lists and finds where the first
 * current item sits among them. It passes both the list and that position to the controller, then
 * enables the controller only when it is allowed, the lifecycle is resumed and the item was found.
 * It runs in a single step that never suspends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SelectionIndexSuspendLambda(
  val currentItems: List<GroupMedia?>,
  val previousItems: List<GroupMedia?>,
  val controller: MessageSender,
  val isEnabled: Boolean,
  val lifecycleState: MutableState<Lifecycle.State>,
  continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<*>, Any?> {

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    SelectionIndexSuspendLambda(currentItems, previousItems, controller, isEnabled, lifecycleState, completion)

  override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? = (create(p1, p2) as SelectionIndexSuspendLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    ResultFailures.throwIfFailure(result)

    val current = currentItems
    val selected = current.firstOrNull()
    // Previous items come first, so the index counts from the start of previousItems. For example,
    // two previous videos followed by a current video give index 2.
    val combined = previousItems + current

    // Keeps only the entries whose content is a video.
    val items = ArrayList<IndexedItem>()
    for (media in combined) {
      val content = media?.content
      val video = content as? Video
      val item = if (video != null) IndexedItem(media!!.media.mediaId, video.videoUrl) else null
      if (item != null) {
        items.add(item)
      }
    }

    // Position of the first current item among the videos, or -1.
    val index = items.indexOfFirst { it.mediaId == selected?.media?.mediaId }

    controller.sendItems(items, index)
    // An index of -1 means the first current item is absent or not a video, and it always disables
    // the controller.
    controller.setEnabled(isEnabled && lifecycleState.value == Lifecycle.State.RESUMED && index != -1)

    return Unit
  }
}
