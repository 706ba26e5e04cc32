package unnamed

import kotlinx.coroutines.withContext

internal class FeatureFlagsInitializer(
    private val featureFlagsProvider: FeatureFlagsProvider,
) : SuspendAction {
    override suspend fun run() {
        // load runs in the Defaults6.defaultValue context, and run suspends until it finishes.
        withContext(Defaults6.defaultValue) {
            featureFlagsProvider.load()
        }
    }
}
