package unnamed

import kotlin.random.Random

class EventTopicSubscriber(
    val backend: PushTokenManager
) {

    companion object {
        private const val BASE = "yope-distributed-events-"

        /**
         * Valore deterministico 1..50 derivato dal sessionId.
         * Due client con lo stesso sessionId ottengono sempre lo stesso topic per lo stesso indice.
         */
        @JvmStatic
        fun topicFor(session: EventSession, index: Int): String? {
            val seed = session.sessionId ?: return null
            // nextInt(0, 50) yields 0..49, so value is 1..50. It depends only on sessionId, so all
            // indexes of one session share the same suffix. Index 3 gives
            // "yope-distributed-events-3-<value>".
            val value = Random(seed).nextInt(0, 50) + 1
            return "$BASE$index-$value"
        }
    }

    suspend fun subscribeTopicsBatch(session: EventSession) {
        // Unsubscribe dai topic evento della sessione
        for (i in 0 until 24) {
            topicFor(session, i)?.takeIf { it.isNotEmpty() }?.let {
                backend.unsubscribeFromTopic(it)
            }
        }
    }

    suspend fun subscribeAll(session: EventSession?) {
        val messaging = backend.firebaseMessaging

        // 1. Iscriviti sempre al topic generale
        messaging
            .subscribeToTopic("yope-general")

        // A null session still gets the general topic, just no event topics.
        if (session == null) return

        // 2. Iscriviti ai topic evento della sessione
        for (i in 0 until 24) {
            topicFor(session, i)?.takeIf { it.isNotEmpty() }?.let { topic ->
                messaging
                    .subscribeToTopic(topic)
            }
        }
    }
}
