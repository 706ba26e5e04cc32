/*
 * Collects one flow derived from an AppStateStore and passes each emitted value to an
 * ActionCollector, with the constructor overload deciding which flow and which action. Each of the
 * six public constructors stores a fixed kind byte (0 to 5) and keeps its specific source as Any.
 * invoke switches on that byte. Kinds 0 and 3 end in Analytics::report, and the others run actions
 * built around this task. invoke suspends for as long as the chosen collection runs.
 */
package unnamed

import app.salo.YopeApplication

/**
 * The source is typed Any here, so the only thing pairing a kind with a source type is the choice
 * of public constructor.
 */
class AnalyticsTask private constructor(
    val kind: Byte,
    val scope: AppStateStore,
    val source: Any,
) : Task2 {
    /**
     * The overloads differ by source type, and some put the source first, so each source type maps
     * to exactly one kind: EventStore 0, ConfigStore 1, the amplitude type 2, UiStateStore 3,
     * YopeApplication 4, MessageRepository 5.
     */
    constructor(scope: AppStateStore, source: MessageRepository) : this(5, scope, source)
    constructor(source: ConfigStore, scope: AppStateStore) : this(1, scope, source)
    constructor(scope: AppStateStore, source: UiStateStore) : this(3, scope, source)
    constructor(scope: AppStateStore, source: EventStore) : this(0, scope, source)
    constructor(source: YopeApplication, scope: AppStateStore) : this(4, scope, source)
    constructor(scope: AppStateStore, source: com.amplitude.unified.a) : this(2, scope, source)

    // The kind, fixed by the constructor used, selects which flow is collected.
    override suspend fun invoke() {
        val equality = FlowOps.defaultEquality
        val sink = scope
        when (kind.toInt()) {
            0 -> {
                val events = sink.events
                // This cast holds because kind 0 is set only by the EventStore constructor.
                val updates = (source as EventStore).updates
                val combined = CombinedFlow(events, SourceFlow(updates, 0), CombineStep(3, null, 0), 1)
                val distinct = FlowOps.distinctValues(MappedFlow(combined, 0))
                FilteredFlow(distinct, 0).collect(ActionCollector(CollectorTag, Analytics::report, 18))
            }

            1 -> {
                // Kind 1 does not start collecting until ReadyGate.await() returns.
                ReadyGate.await()
                val distinct = FlowOps.distinctBy(sink.state, KeySelector(1), equality)
                val action = SyncAction(this, null, 0)
                distinct.collect(CollectorWrapper(ActionCollector(CollectorTag, action, 18), 23))
            }

            2 -> {
                val state = sink.state
                val action = StateSyncAction(this, null, 5)
                state.collect(CollectorWrapper(ActionCollector(CollectorTag, action, 18), 23))
            }

            3 -> {
                val state = sink.state
                val joined = FlowTransforms.transformWith(
                    FlowOps.distinctBy(StateProjection(state, 25), KeyFunctions.primary, equality),
                    UiStateMapper(null, this, 9),
                )
                val staged = StagedFlow(1, WrappedFlow(joined, 16))
                StagedFlow(2, staged).collect(ActionCollector(CollectorTag, Analytics::report, 18))
            }

            4 -> {
                val distinct = FlowOps.distinctValues(StateWrapperFlow(sink.state, 24))
                TaggedFlow(distinct, this, 26)
                    .collect(ActionCollector(CollectorTag, SideEffectStep(2, null, 24), 18))
            }

            else -> {
                // The else branch covers kind 5, which only the MessageRepository constructor
                // produces.
                val distinct = FlowOps.distinctBy(StateProjection(sink.state, 25), KeyMapper(25), equality)
                distinct.collect(ActionCollector(CollectorTag, MessageSyncAction(this, null, 22), 18))
            }
        }
    }
}
