package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting every event into a fresh list through ListCollector, which also
 * receives target and kind.
 */
suspend fun CoroutineScope.collectToList(
    kind: Byte,
    source: EventEmitter,
    target: CollectedItemsHolder
) {
    val all = ArrayList<Any?>()
    source.events.collect(ListCollector(all, target, kind))
}
