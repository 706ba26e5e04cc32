/*
 * Adapts a flow of profile lists into a flow of Results. collect subscribes upstream with a
 * UserListCollector, which wraps each list in Result.success and forwards it. The shown code emits
 * only success Results, and upstream exceptions are not caught here.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedUserListFlow(
    val upstream: Flow<List<LightProfile>>
) : Flow<Result<List<LightProfile>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<LightProfile>>>) {
        upstream.collect(UserListCollector(collector))
    }

    class UserListCollector(
        val collector: FlowCollector<Result<List<LightProfile>>>
    ) : FlowCollector<List<LightProfile>> {

        override suspend fun emit(value: List<LightProfile>) {
            collector.emit(Result.success(value))
        }

    }

}
