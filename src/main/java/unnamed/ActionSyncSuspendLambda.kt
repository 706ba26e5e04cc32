package unnamed

import kotlinx.coroutines.flow.*

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope

@OptIn(kotlinx.coroutines.FlowPreview::class)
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
                // guess: the awaited signal is in no file: the socket being open
                owner.dispatcher.connectionStateFlow.first { it == SocketState.OPEN }
                val a = handle.map { it.groups }.distinctUntilChanged().conflate()
                val flow = a.debounce(4.seconds)
                val marker = emptyMap<GroupId, List<UserId>>()
                // The scan is seeded with a pair of empty maps, so the first step compares against
                // no groups rather than a real value.
                val scanned = flow.scan(marker to marker) { last, next -> last.second to next }
                // guess: the steps are in no file: groups whose users changed since the last quiet state
                val changes = scanned.map { (old, new) -> new.filter { old[it.key] != it.value }.map { SyncItem(it.key, it.value) } }
                    .filter { it.isNotEmpty() }
                val observer = changes.onEach { owner.syncItems(cx, it) }
                // The launch returns at once. Collection runs for the lifetime of the owner's
                // scope, not this call.
                observer.launchIn(cx)
                // The second pipeline is independent of the first. It has its own 10 second
                // timeout: groups whose subscription has not gone out by then are synced again.
                val c = handle.map { s -> s.groups.filterKeys { it !in s.sent } }.distinctUntilChanged().conflate()
                val flow2 = c.debounce(10.seconds)
                flow2.filter { it.isNotEmpty() }.map { m -> m.map { SyncItem(it.key, it.value) } }.onEach { owner.syncItems(cx, it) }.launchIn(cx)
            }
            else -> Unit // guess: ItemSyncStore launches only kind 0
        }
    }
}
