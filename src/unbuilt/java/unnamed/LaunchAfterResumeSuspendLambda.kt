/*
 * Turns off the owner's room audio or video, then launches a callback coroutine on the owner's
 * scope with the outcome. create copies the lambda with a fresh completion, and invoke runs
 * invokeSuspend on that copy. If the room call suspends, the invoked flag makes the resumed call
 * skip the room call and read the delivered result instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAfterResumeSuspendLambda(
  val owner: RtkSelfParticipant,
  val block: (Any?) -> Any?,
  continuation: Continuation<*>?,
  val variant: Byte,
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<*>, Any?> {
  /**
   * Set before the room call, so a resumed invokeSuspend treats its argument as that call's result
   * rather than calling the room again.
   */
  var invoked: Boolean = false

  /**
   * Variant 0 stays 0 and any other value becomes 1, which still selects video.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    when (variant) {
      0.toByte() -> LaunchAfterResumeSuspendLambda(owner, block, completion, 0)
      else -> LaunchAfterResumeSuspendLambda(owner, block, completion, 1)
    }

  override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? = (create(p1, p2) as LaunchAfterResumeSuspendLambda).invokeSuspend(Unit)

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Any?): Any? {
    var res = result

    if (invoked) {
      // Resumed after the room call suspended: the result already holds its value.
      ResultFailures.throwIfFailure(res)
    } else {
      ResultFailures.throwIfFailure(res)
      val room = owner.room
      invoked = true
      // Variant 0 disables audio, any other variant disables video.
      res = if (variant == 0.toByte()) room.disableAudio(this) else room.disableVideo(this)
      if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    }

    val value = res as ResolvedValue
    val scope = owner.scope

    // Hands the outcome to the block on the owner's scope.
    scope.launch(block = ResultCallbackSuspendLambda(value, block, null, 27) as suspend CoroutineScope.() -> Unit)
    return Unit
  }
}
