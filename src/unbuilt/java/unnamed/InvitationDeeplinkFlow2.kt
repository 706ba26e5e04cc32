/*
 * Maps navigation targets to Params. A Params holding the target id and the deep-link value is
 * emitted only when deepLink is a ReplyOptions.Value, and other targets emit nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvitationDeeplinkFlow2(private val upstream: Flow<NavigationTarget>) : Flow<Params> {
    override suspend fun collect(collector: FlowCollector<Params>) {
        upstream.collect(object: FlowCollector<NavigationTarget> {
            override suspend fun emit(value: NavigationTarget) {
                when(val id = value.deepLink) {
                    is ReplyOptions.Value -> {
                        collector.emit(Params(value.targetId, id.value))
                    }
                    else -> { }
                }
            }
        })
    }

}
