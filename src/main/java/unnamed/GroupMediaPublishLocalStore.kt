/*
 * Keeps, in one preference store, the set of media URLs published so far and the time of the
 * latest publish, and can wipe both.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.datetime.Clock

class GroupMediaPublishLocalStore {
    val store = PreferenceStore("MemoriesPublishLocalStore")

    /**
     * Starts from an empty set when none is stored; re-adding a known URL leaves the set unchanged
     * but still refreshes the timestamp in epoch milliseconds.
     */
    suspend fun mediaPublished(mediaUrl: String): Preferences = store.dataStore.edit { preferences ->
        preferences[PreferenceKeys.PUBLISHED_MEDIA_SET] =
            (preferences[PreferenceKeys.PUBLISHED_MEDIA_SET] ?: emptySet()) + mediaUrl
        preferences[PreferenceKeys.LAST_PUBLISHED_MEDIA_AT_MILLIS] =
            Clock.System.now().toEpochMilliseconds()
    }

    suspend fun clear() {
        store.dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
