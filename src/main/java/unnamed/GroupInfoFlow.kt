package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that maps each [GroupInfoPageState] emitted by [g] to the
 * [GroupIdHolder] of its group, created using the factory method [GroupIdHolder.of].
 */
public class GroupInfoFlow(
    private val g: Flow<GroupInfoPageState>,
) : Flow<GroupIdHolder> {
    /**
     * Every collect call collects g anew through a fresh GroupInfoCollector.
     */
    override suspend fun collect(gr: FlowCollector<GroupIdHolder>) {
        g.collect(GroupInfoCollector(gr))
    }
}
