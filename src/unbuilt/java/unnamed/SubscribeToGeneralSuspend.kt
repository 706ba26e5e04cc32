/*
 * Returns a suspend block that subscribes the messaging client to a fixed general topic.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun SubscribeToGeneral.subscribeToGeneralTopic(): suspend CoroutineScope.() -> Unit = {
    repository.client.firebaseMessaging.subscribeToTopic("yope-general")
}
