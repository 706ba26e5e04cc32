package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple [FlowCollector] that accepts [A] and forwards
 * [GroupInfoPageState.group].id converted to [GroupIdHolder] created using
 * the factory method [GroupIdHolder.of] to the wrapped collector [g].
 */
public class GroupInfoCollector<in A>(
    private val g: FlowCollector<GroupIdHolder>,
) : FlowCollector<A> {
    override suspend fun emit(value: A) {
        // The cast throws ClassCastException if a value is not a GroupInfoPageState.
        val a = GroupIdHolder.of((value as GroupInfoPageState).group.id)
        g.emit(a)
    }
}
