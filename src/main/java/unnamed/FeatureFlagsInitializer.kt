package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FeatureFlagsInitializer(
    private val featureFlagsProvider: FeatureFlagsProvider,
) : SuspendAction {
    override suspend fun run() {
        // load runs on the default dispatcher, and run suspends until it finishes.
        withContext(Dispatchers.Default) {
            featureFlagsProvider.load()
        }
    }
}
