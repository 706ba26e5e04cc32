/*
 * Runs one coroutine step against a ParticipantController. The first call to invokeSuspend calls
 * reload for kinds 2 and 3 and refresh(false) for any other kind, and returns the suspension
 * marker if that call suspended. The invoke method starts a fresh copy built by create, so each
 * run has its own resumed flag.
 */
package unnamed

/* Suspend lambda whose body is chosen by [kind]: kinds 2 and 3 reload the owner, the rest refresh it. */
class SwitchSuspendLambda(
  val owner: ParticipantController,
  completion: Continuation<*>?,
  val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

  var resumed: Boolean = false

  /**
   * Copies this lambda with the same owner; kinds 0 to 4 keep their value, and any other kind (for
   * example 7 or -1) becomes 5, which still refreshes.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val self = owner
    return when (kind) {
      0.toByte() -> SwitchSuspendLambda(self, completion, 0.toByte())
      1.toByte() -> SwitchSuspendLambda(self, completion, 1.toByte())
      2.toByte() -> SwitchSuspendLambda(self, completion, 2.toByte())
      3.toByte() -> SwitchSuspendLambda(self, completion, 3.toByte())
      4.toByte() -> SwitchSuspendLambda(self, completion, 4.toByte())
      else -> SwitchSuspendLambda(self, completion, 5.toByte())
    } as Continuation<Unit>
  }

  override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
    val self = create(scope, completion) as SwitchSuspendLambda
    return self.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutineSuspended = SuspendState.COROUTINE_SUSPENDED
    val self = owner
    val started = resumed
    if (started) {
      if (!started) {
        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // On resumption after a suspended reload or refresh, a failed result is thrown here;
      // otherwise the step ends with Unit.
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      // Set before calling the owner, so that resuming after a suspension skips the call instead
      // of repeating it.
      resumed = true

      val s = when (kind) {
        2.toByte() -> self.reload()
        3.toByte() -> self.reload()
        else -> self.refresh(false)
      }

      if (s == coroutineSuspended) return coroutineSuspended
    }
    return Unit
  }
}
