package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineCalls {
	// Runs the block in the caller's frame with the thread context of the given context installed.
	suspend fun <T, V> callWithContext(
		context: CoroutineContext,
		value: V,
		previous: Any,
		block: suspend (V) -> T,
	): T = suspendCoroutineUninterceptedOrReturn { continuation ->
		val curThreadContext = updateThreadContext(context, previous)
		try {
			block.startCoroutineUninterceptedOrReturn(value, dq2(continuation, context))
		} finally {
			// The finally block restores the context even if the block throws or suspends, so this
			// thread never keeps it.
			restoreThreadContext(context, curThreadContext)
		}
	}
}
