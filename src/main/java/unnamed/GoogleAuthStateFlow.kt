package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This flow is cold: each collect re-collects upstream and wraps every token in a
 * SignInAction.Google.
 */
internal class GoogleAuthStateFlow(private val upstream: Flow<GoogleAuthToken>) :
    Flow<SignInAction.Google> {

    override suspend fun collect(collector: FlowCollector<SignInAction.Google>) {
        upstream.collect(GoogleAuthStateCollector(collector))
    }
}
