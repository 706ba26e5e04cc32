package unnamed

import kotlinx.coroutines.flow.launchIn

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope

class ActionSyncSuspendLambda(
    private val owner: ItemSyncStore,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val cx = owner.scope
                val handle = owner.flagsState
                // Neither pipeline starts until this await returns, so no action is sent earlier.
                StateHolder.await()
                val a = SourceFlow.retry(FlowBuilder.create(UseCase(handle, 3)), -1)
                val flow = SourceFlow.combine(a, DurationUtils.timeoutOf(4.seconds))
                val marker = SyncMarker
                // The scan is seeded with a pair of SyncMarker, so the first step compares against
                // the marker rather than a real value.
                val scanned = ScanFlow(marker to marker, flow, ScanStep(3, null, 1), 0)
                val changes = TransformedFlow(ChangeFilterFlow(FlowBuilder.create(PairMapFlow(scanned, 2)), 10), 6)
                val observer = CallbackWrapper(changes, owner::emitItem, 2)
                // The launch returns at once. Collection runs for the lifetime of the owner's
                // scope, not this call.
                observer.launchIn(cx)
                // The second pipeline is independent of the first. It has its own 10 second
                // timeout and also sends through sendActionInternal.
                val c = SourceFlow.retry(FlowBuilder.create(UseCase(handle, 2)), -1)
                val flow2 = SourceFlow.combine(c, DurationUtils.timeoutOf(10.seconds))
                CallbackWrapper(TransformedFlow(ValueFilterFlow(flow2, 6), 5), owner::emitItem, 2).launchIn(cx)
            }
            else -> owner.emitItem(InitialAction)
        }
    }
}
