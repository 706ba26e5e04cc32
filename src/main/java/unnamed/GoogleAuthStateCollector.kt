package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class GoogleAuthStateCollector(
    private val collector: FlowCollector<SignInAction.Google>
) : FlowCollector<GoogleAuthToken> {

    /**
     * Emits exactly one SignInAction.Google per token, in upstream order, with no filtering.
     */
    override suspend fun emit(value: GoogleAuthToken) {
        collector.emit(SignInAction.Google(value))
    }
}
