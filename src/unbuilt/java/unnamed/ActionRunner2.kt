/*
 * Packs several suspend jobs into one SuspendAction. Each secondary constructor fixes kind and
 * stores its argument as target, and run switches on kind, casting target back to the type that
 * constructor took.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// kind selects the action that runs against the captured target
class ActionRunner2 private constructor(
    val kind: Byte,
    val target: Any,
) : SuspendAction {
    /**
     * This is the only constructor where the caller picks kind; run treats target as a DialogModel
     * only for kinds 0 and 2, so callers pass one of those.
     */
    constructor(model: DialogModel, kind: Byte) : this(kind, model)

    constructor(savedStateSaver: SavedStateSaver<*>) : this(3.toByte(), savedStateSaver)

    constructor(analyticsTracker: AnalyticsTracker) : this(5.toByte(), analyticsTracker)

    constructor(presentationEvents: SyncRepository) : this(1.toByte(), presentationEvents)

    constructor(presentationRemoteSource: PresentationRemoteSource) : this(4.toByte(), presentationRemoteSource)

    override suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // Waits for awaitReady before running the model; kinds 0 and 2 differ only in the
                // argument given to execute, false versus Unit.
                AppLifecycle.awaitReady()
                val model = this.target as DialogModel
                model.execute(false)
            }

            1 -> {
                val presentationEvents = this.target as SyncRepository
                TransformedFlow(EventFlow(presentationEvents.events, 0.toByte()), 11.toByte())
                    .collect(Analytics::report)
            }

            2 -> {
                AppLifecycle.awaitReady()
                val model = this.target as DialogModel
                model.execute(Unit)
            }

            3 -> {
                // Kind 3 passes this whole runner, not the cast target, to SourceFlow2 and runs it
                // on the io dispatcher.
                withContext(DispatcherProvider.io, SourceFlow2(this, null, 2.toByte()))
            }

            4 -> {
                val presentationRemoteSource = this.target as PresentationRemoteSource
                // The work is launched in the source's own scope, so run returns without waiting
                // for it.
                presentationRemoteSource.scope.launch(
                    block = EntryPoint(presentationRemoteSource, null, 20.toByte())
                )
            }

            else -> {
                // Kind 5 lands here; collect keeps run suspended until activeState completes.
                val analyticsTracker = this.target as AnalyticsTracker
                FlowUtils.observe(AppLifecycle.activeState).collect(analyticsTracker::setActive)
            }
        }
    }
}
