package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class GoogleAuthStateCollector(
    private val collector: FlowCollector<AuthEvent.GoogleAuthState>
) : FlowCollector<GoogleAuthToken> {

    /**
     * Emits exactly one GoogleAuthState per token, in upstream order, with no filtering.
     */
    override suspend fun emit(value: GoogleAuthToken) {
        collector.emit(AuthEvent.GoogleAuthState(value))
    }
}
