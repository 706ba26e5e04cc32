package unnamed

import androidx.datastore.preferences.core.edit

/**
 * Adapts one source; [variant] records which (the live API comes with its own byte, the
 * home-widget store sets 0).
 */
class DataSourceAdapter(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
) {
    constructor(first: HomeWidgetSuggestionStore) : this(0, first)

    /**
     * Over the home-widget store: counts one more add-widget suggestion made for [userId] (the
     * count GroupQuery's incrementSuggestion keeps under the same key).
     */
    suspend fun recordSuggestion(userId: String) {
        val key = HomeWidgetSuggestionStore.suggestionKey(userId)
        (first as HomeWidgetSuggestionStore).localStore.dataStore.edit { it[key] = (it[key] ?: 0) + 1 }
    }
}
