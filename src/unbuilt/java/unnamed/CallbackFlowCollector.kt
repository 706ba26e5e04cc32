/*
 * Wraps a producer flow so that collecting it checks, after the producer block returns, that the
 * channel was closed for send. An open channel means the block ended without awaitClose, and
 * collection then fails with IllegalStateException. create keeps this check on every copy made for
 * a new context, capacity or overflow setting.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowCollector<T>(
    val block: Function2<ValueHolder5<T>, ResumableContinuation6<Unit>, Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: ei1
) : ProducerFlow<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collect(
        collector: ValueHolder5<T>,
    ) {
        super.collect(collector)
        // Reached only when the block finished without throwing.
        val isSendCompleted = (collector as ProducerJob<*>).channel.isClosedForSend

        if(isSendCompleted) {
            return
        }

        throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )

    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: ei1,
    ): ProducerFlowBase<T> {
        return CallbackFlowCollector(block, context, capacity, onBufferOverflow)
    }

}
