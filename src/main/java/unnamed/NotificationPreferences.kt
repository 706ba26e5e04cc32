package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The high-impact item notification's preferences (RecapNotificationJob's variant 0): when the last
 * one was sent. One store for the app, since DataStore allows one active instance per file.
 * guess: its file and key names.
 */
object NotificationPreferences {
    private val sentAtKey = longPreferencesKey("last_notification_sent_at")

    private val store by lazy { PreferenceStore("NotificationPreferences") }

    /** The last notification sent, or null before the first. */
    val lastNotification: Flow<LastNotification?>
        get() = store.data.map { prefs -> prefs[sentAtKey]?.let { LastNotification(it) } }

    suspend fun setLastNotification(sentAt: Long) {
        store.dataStore.edit { it[sentAtKey] = sentAt }
    }

    /** A notification sent at [sentAt] (epoch milliseconds). */
    data class LastNotification(val sentAt: Long)
}
