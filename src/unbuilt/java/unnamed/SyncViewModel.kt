/*
 * Keeps a sync state built by scanning log messages from eventChannel through a reducer on its own
 * scope, and starts startup work from init. filterState finds requested record ids that are not
 * yet pending. It groups them into chunks of 15 under freshly generated keys and launches them.
 * collectEntries turns keyed id lists into batches that carry each record's stored version.
 * dispatchPending runs those batches concurrently, reports finished ones and retries the rest.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SyncViewModel(
    val remoteSink: RemoteSink,
    val database: DatabaseTree,
    cacheFetcher: CacheFetcher,
    socket: RealtimeSocketClient
) : StatefulFlowSource(socket, cacheFetcher) {
    val coroutineScope = CoroutineScope(fn3.a.d)
    val eventChannel = MutableSharedFlow<SnapshotLogMessage>()

    val stateFlow = eventChannel
        .scan(
            FlowBuilderState(emptyList(), emptySet(), emptyMap()),
            SyncStateReducer(this, null, 20)
        )
        .stateIn(
            coroutineScope,
            beg.a,
            FlowBuilderState(emptyList(), emptySet(), emptyMap())
        )

    init {
        coroutineScope.launch(block = SyncStartup(this, null, 0))
    }

    suspend fun emitEvent(event: SnapshotLogMessage) {
        return eventChannel.emit(event)
    }

    // Runs every batch in parallel, reports finished ones and retries the rest after a short pause.
    suspend fun dispatchPending(
        scope: CoroutineScope,
        items: Iterable<SyncBatch>
    ) {
        // Each task yields a batch-to-result pair. If any task throws, awaitAll throws and nothing
        // is reported.
        val results = items.map { item ->
            scope.async(block = SyncBatchTask(item, this, null, 22))
        }.awaitAll().toMap()

        val reported = results.filter { it.value is SyncDone }.map { it.key.entries }
        if (reported.isNotEmpty()) {
            // Reporting runs on the view model's own scope rather than the caller's, so this call
            // does not wait for it.
            coroutineScope.launch(block = SyncReportTask(this, reported, null, 26))
        }

        val retry = results.filter { it.value is SyncRetry }
        if (retry.isEmpty()) return
        // Recurses with only the retry batches after 500 ms, repeating as long as some result is
        // SyncRetry.
        delay(500)
        dispatchPending(scope, retry.keys)
    }

    suspend fun collectEntries(
        scope: CoroutineScope,
        map: LinkedHashMap<SetUnion, List<RecordId>>
    ) {
        val batches = map.map { (key, ids) ->
            val records = database.observeRecords(ids.map { it.value }).firstOrNull() ?: emptyList()
            val versions = records.associate { RecordId(it.id) to it.version }
            SyncBatch(key, ids.map { SyncEntry(versions[it] ?: -1L, it.value) })
        }
        dispatchPending(scope, batches)
    }

    // Splits requested ids that are not pending yet into batches of 15 and drops pending ids no longer requested.
    fun filterState(state: FlowBuilderState, set: Set<RecordId>?): FlowBuilderState {
        // A null set means every id in state.items is requested again.
        val requested = (set ?: state.items).toSet()
        // For example, with items {a,b,c} and batches {k1:[a,d]}, stillPending is {a} and missing
        // is {b,c}. That gives one new chunk [b,c], and k1 shrinks to [a].
        val stillPending = state.batches.values.flatten().toSet() intersect state.items.toSet()
        val missing = requested - stillPending
        val cacheKey = missing.takeIf { it.isNotEmpty() }
        return if (cacheKey != null) {
            val pending = cacheKey.chunked(15).associateBy {
                SetUnion.generate()
            }
            // New chunks are added after pruning, and their generated keys keep them from
            // overwriting older ones.
            val filtered = state.batches.mapValues { entry ->
                entry.value.filter { item ->
                    item in stillPending
                }
            }.filterValues { it.isNotEmpty() } + pending

            coroutineScope.launch(block = SyncBatchLauncher(this, pending, null, 23))

            state.copy(batches = filtered)
        } else {
            // With nothing missing, the state is returned as it is, and stale batch entries are
            // not pruned.
            state
        }
    }
}
