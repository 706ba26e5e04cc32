package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple [FlowCollector] that accepts [A] and forwards
 * [GroupInfoPageState.group].id converted to [GroupId2] created using
 * the factory method [GroupId2.of] to the wrapped collector [g].
 */
public class GroupInfoCollector<in A>(
    private val g: FlowCollector<GroupId2>,
) : FlowCollector<A> {
    override suspend fun emit(value: A) {
        // The cast throws ClassCastException if a value is not a GroupInfoPageState.
        val a = GroupId2.of((value as GroupInfoPageState).group.id)
        g.emit(a)
    }
}
