package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This flow is cold: each collect re-collects upstream and wraps every token in a GoogleAuthState.
 */
internal class GoogleAuthStateFlow(private val upstream: Flow<GoogleAuthToken>) :
    Flow<AuthEvent.GoogleAuthState> {

    override suspend fun collect(collector: FlowCollector<AuthEvent.GoogleAuthState>) {
        upstream.collect(GoogleAuthStateCollector(collector))
    }
}
