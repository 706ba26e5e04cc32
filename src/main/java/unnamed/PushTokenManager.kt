package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class PushTokenManager {

    /**
     * @see [FirebaseMessaging.getToken]
     * @additions Added suspension
     */
    suspend fun getToken(): String =
        firebaseMessaging.getToken().await()

    /**
     * The device's current token, read once per collection; null when it can't be had.
     */
    fun tokens(): Flow<String?> = flow { emit(runCatching { getToken() }.getOrNull()) }

    /**
     * @see [FirebaseMessaging.unsubscribeFromTopic]
     * @additions Added suspension
     */
    suspend fun unsubscribeFromTopic(
        topic: String,
    ) {
        firebaseMessaging.unsubscribeFromTopic(
            topic,
        ).await()
    }

    /**
     * The Firebase instance is fetched once, when the manager is created.
     */
    @JvmField val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
}
