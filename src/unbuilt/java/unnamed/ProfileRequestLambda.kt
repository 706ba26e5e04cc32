/*
 * A two-step coroutine body that puts one "profile" ContentRequest for key on the repository's
 * request queue and then completes with Unit. invoke makes a fresh copy through create and runs it
 * with Unit. On the first run the invoked flag is false, so it builds and enqueues the request; if
 * enqueue suspends, the later resume takes the second branch. The two variants differ only in the
 * fourth ContentRequest argument.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProfileRequestLambda(val key: String, val repository: StageController2, continuation: ResumableContinuation6, val variant: Byte) : SuspendLambdaBase(2, continuation), Function2<CoroutineContextProvider, ResumableContinuation6, Any?> {

    /**
     * The value argument is ignored. Variant 0 stays 0, and any other variant becomes 1.
     */
    override fun create(value: Any?, completion: ResumableContinuation6): ResumableContinuation6 = when (variant.toInt()) {
        0 -> ProfileRequestLambda(key, repository, completion, 0)
        else -> ProfileRequestLambda(key, repository, completion, 1)
    }

    override fun invoke(p1: CoroutineContextProvider, p2: ResumableContinuation6): Any? = when (variant.toInt()) {
        0 -> (create(p1, p2) as ProfileRequestLambda).invokeSuspend(Unit)
        else -> (create(p1, p2) as ProfileRequestLambda).invokeSuspend(Unit)
    }

    var invoked: Boolean = false

    override fun invokeSuspend(result: Any?): Any? = when (variant.toInt()) {
        0 -> {
            val prevResult = result
            val prevInvoked = invoked
            when (prevInvoked) {
                false -> {
                    ResultChecks.throwOnFailure(prevResult)
                    val resources = ContentRequest(listOf(RequestTarget(key)), "profile", null, true, 12)
                    val queue = repository.requestQueue
                    // Set before enqueue so that a resume after suspension takes the second branch
                    // instead of enqueuing the same request again.
                    invoked = true
                    when (queue.enqueue(this, resources)) {
                        // Any non-suspended return from enqueue is discarded, and the body
                        // completes with Unit.
                        COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> Unit
                    }
                }
                else -> {
                    check(prevInvoked) { "call to 'resume' before 'invoke' with coroutine" }
                    ResultChecks.throwOnFailure(prevResult)
                    Unit
                }
            }
        }
        else -> {
            val prevResult = result
            val prevInvoked = invoked
            when (prevInvoked) {
                false -> {
                    ResultChecks.throwOnFailure(prevResult)
                    // Same as variant 0, except the fourth argument is false instead of true.
                    val resources = ContentRequest(listOf(RequestTarget(key)), "profile", null, false, 12)
                    val queue = repository.requestQueue
                    invoked = true
                    when (queue.enqueue(this, resources)) {
                        COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                        else -> Unit
                    }
                }
                else -> {
                    check(prevInvoked) { "call to 'resume' before 'invoke' with coroutine" }
                    ResultChecks.throwOnFailure(prevResult)
                    Unit
                }
            }
        }
    }
}
