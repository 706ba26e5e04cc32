package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Preference keys of the local stores. */
object PreferenceKeys {
    /** Media URLs already published (GroupMediaPublishLocalStore). */
    val PUBLISHED_MEDIA_SET = stringSetPreferencesKey("published_media_set")

    /** When media was last published, in epoch milliseconds (GroupMediaPublishLocalStore). */
    val LAST_PUBLISHED_MEDIA_AT_MILLIS = longPreferencesKey("last_published_media_at_millis")
}
