package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that maps each [GroupInfoPageState] emitted by [g] to the
 * [GroupId2] of its group, created using the factory method [GroupId2.of].
 */
public class GroupInfoFlow(
    private val g: Flow<GroupInfoPageState>,
) : Flow<GroupId2> {
    /**
     * Every collect call collects g anew through a fresh GroupInfoCollector.
     */
    override suspend fun collect(gr: FlowCollector<GroupId2>) {
        g.collect(GroupInfoCollector(gr))
    }
}
