/*
 * A flow that, when collected, collects the upstream group ids and emits a Loaded result built
 * from each id's value, in the same order.
 */
package unnamed

internal class MappedFlow9(
    private val upstream: Flow<GroupId2>
) : Flow<GetGroupUseCase.Result.Loaded> {

    override suspend fun collect(collector: FlowCollector<GetGroupUseCase.Result.Loaded>) {
        upstream.collect(MapCollector(collector))
    }

    private class MapCollector(
        private val collector: FlowCollector<GetGroupUseCase.Result.Loaded>
    ) : FlowCollector<GroupId2> {
        override suspend fun emit(value: GroupId2) {
            collector.emit(GetGroupUseCase.Result.Loaded(value.value))
        }
    }
}
