/*
 * Token 0 calls load, and any other token updates the PreferenceStore's dataStore instead.
 */
package unnamed

internal suspend fun ChannelOwner.collectChannel(token: Byte) {
    when (token.toInt()) {
        0 -> load()
        else -> (storeHolder.store as PreferenceStore).dataStore.update(TaskLambda(2, null, 3.toByte()))
    }
}
