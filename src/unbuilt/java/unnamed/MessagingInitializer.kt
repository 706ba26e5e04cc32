/*
 * Startup step that, when run, calls the general subscription once on the default dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessagingInitializer(
    val subscribeToGeneral: SubscribeToGeneral,
) : SuspendInitializer {
    override suspend fun run(): Unit = withContext(Dispatchers.Default) {
        subscribeToGeneral(Unit)
    }
}
