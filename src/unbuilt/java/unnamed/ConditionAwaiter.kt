/*
 * Implements a suspend lambda with two modes, fixed by the constructor used, and the mode decides
 * how the shared fields are read. In mode 0 it holds a FlagResetter and a ReadableState, waits for
 * an event on the DensityScopeDelegate it is invoked with, and then resets the flag only if the
 * state is true. In mode 1 it holds a function, yields each non-null item to the
 * ProducerFlowHolder and suspends, and stops when the function returns null. invoke always gets a
 * fresh instance from create and runs invokeSuspend on it, and resumed records whether the first
 * pass has run.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class ConditionAwaiter : SuspendLambdaBase2, (Any?, Any?) -> Any? {
    @JvmField
    val mode: Byte
    @JvmField
    val source: Any?
    @JvmField
    var sink: Any? = null

    constructor(
        function: () -> Any?,
        completion: ResumableContinuation6<Any?>?,
    ) : super(2, completion) {
        mode = 1
        source = function
    }

    constructor(resetter: FlagResetter, state: ReadableState<*>, completion: ResumableContinuation6<Any?>?) : super(
        2,
        completion
    ) {
        mode = 0
        sink = resetter
        source = state
    }

    /**
     * The invoke argument goes into pending in mode 0 and into sink in mode 1, which is where
     * invokeSuspend looks for the scope in each mode.
     */
    override fun create(value: Any?, completion: ResumableContinuation6<*>): ResumableContinuation6<Unit> {
        return when (mode.toInt()) {
            0 -> {
                val awaiter = ConditionAwaiter(
                    sink as FlagResetter, source as ReadableState<*>, completion as ResumableContinuation6<Any?>
                )
                awaiter.pending = value
                awaiter
            }

            else -> {
                val awaiter = ConditionAwaiter(
                    source as () -> Any?, completion as ResumableContinuation6<Any?>
                )
                awaiter.sink = value
                awaiter
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode.toInt()) {
            0 -> (create(p1 as DensityScopeDelegate?, p2 as ResumableContinuation6<*>) as ConditionAwaiter)
                .invokeSuspend(Unit)

            else -> (create(p1 as ProducerFlowHolder?, p2 as ResumableContinuation6<*>) as ConditionAwaiter)
                .invokeSuspend(Unit)
        }
    }

    @JvmField
    var pending: Any? = null
    @JvmField
    var resumed = false

    override fun invokeSuspend(o: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val scope = pending
                val suspended = on3.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(o)
                } else {
                    oyl.d(o)
                    val pass = DispatcherType.Initial
                    // The scope is cleared and resumed is set before waiting, so if awaitEvent
                    // suspends, the resumed call skips the wait and goes straight to the state
                    // check.
                    pending = null
                    resumed = true
                    if (Coroutines.awaitEvent(scope as DensityScopeDelegate, false, pass, this) === suspended) {
                        return suspended
                    }
                }
                // Runs once the event has arrived, either directly or after resumption; the state
                // value must be a Boolean or the cast throws.
                if ((source as ReadableState<*>).value as Boolean) {
                    FlagResetter.reset(sink as FlagResetter)
                }
                return Unit
            }

            else -> {
                val scope = sink
                val suspended = on3.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a yield, pending still holds the item just yielded; a null here
                    // finishes with Unit instead of pulling again.
                    val previous = pending
                    oyl.d(o)
                    if (previous == null) return Unit
                } else {
                    oyl.d(o)
                }
                // The body runs at most once per call. For example, a function that returns "a"
                // and then null yields "a", and after resumption the second pull gets null and
                // returns Unit.
                while (true) {
                    val next = (source as () -> Any?).invoke()
                    if (next != null) {
                        // Scope, item and resumed are saved before yielding so the resumed call
                        // takes the resumption branch with the same scope.
                        sink = scope
                        pending = next
                        resumed = true
                        (scope as ProducerFlowHolder).yieldItem(this, next)
                        return suspended
                    } else break
                }
                return Unit
            }
        }
    }
}
