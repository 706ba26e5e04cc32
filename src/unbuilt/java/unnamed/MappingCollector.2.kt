/*
 * Collector adapter that wraps each Facebook auth token in a FacebookAuthState event before
 * emitting it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    @JvmField val collector: FlowCollector<AuthEvent2.FacebookAuthState>
): FlowCollector<FacebookAuthToken> {

    override suspend fun emit(value: FacebookAuthToken) {
        collector.emit(AuthEvent2.FacebookAuthState(value))
    }
}
