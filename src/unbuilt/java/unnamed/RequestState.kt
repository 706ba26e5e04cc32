/*
 * Bundles a producer, its input and its collaborators; steps is the only property that can be
 * reassigned.
 */
package unnamed

class RequestState(
    val producer: Producer<Any?>,
    val input: Any?,
    val context: MutableSnapshotHandle,
    val scheduler: TaskScheduler,
    val executor: TaskExecutor,
    var steps: List<Pair<RecomposeScopeImpl, StepData<Any?>>>,
    val options: ComposerSlotTable,
)
