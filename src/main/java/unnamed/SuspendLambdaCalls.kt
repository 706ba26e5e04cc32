@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/**
 * create in the form the lambdas' invoke calls it, with the completion typed nullable (it is never
 * null there): hands on to Kotlin's create(value, completion).
 */
fun SuspendLambdaBase.create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
    create(value, completion!!)

/*
 * Suspend calls in the compiled form the state machines make them: the caller's frame passed last
 * as the continuation. Each returns COROUTINE_SUSPENDED, and then resumes the frame with the
 * outcome, or returns the outcome at once.
 */

fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? {
    val call: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit = { emit(value) }
    return call.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}

fun <T> kotlinx.coroutines.flow.Flow<T>.collect(
    collector: kotlinx.coroutines.flow.FlowCollector<T>,
    continuation: Continuation<*>,
): Any? {
    val call: suspend kotlinx.coroutines.flow.Flow<T>.() -> Unit = { collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}

fun <E> SendChannel<E>.send(element: E, continuation: Continuation<*>): Any? {
    val call: suspend SendChannel<E>.() -> Unit = { send(element) }
    return call.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}
