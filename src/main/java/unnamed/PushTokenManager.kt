package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class PushTokenManager {

    /**
     * @see [FirebaseMessaging.getToken]
     * @additions Added suspension
     */
    suspend fun getToken(): String =
        messaging.getToken().await()

    /**
     * @see [FirebaseMessaging.unsubscribeFromTopic]
     * @additions Added suspension
     */
    suspend fun unsubscribeFromTopic(
        topic: String,
    ) {
        messaging.unsubscribeFromTopic(
            topic,
        ).await()
    }

    /**
     * The Firebase instance is fetched once, when the manager is created.
     */
    @JvmField val messaging: FirebaseMessaging = FirebaseMessaging.getInstance()
}
