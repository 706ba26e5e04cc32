package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The home-screen widget designs, kept in [repository]'s preferences: which design each widget id
 * shows (setDesign when a widget is configured, getDesignId when it is deleted) and each design's
 * stored value by design id (observeDesign, removeDesign). The object graph builds it over the one
 * HomeWidgetDesignsLocalStore.
 */
class WidgetDesigns(val repository: HomeWidgetDesignsLocalStore) {

    suspend fun getDesignId(appWidgetId: Int): String? =
        repository.store.dataStore.data.first()[widgetKey(appWidgetId)]

    suspend fun setDesign(designId: String, appWidgetId: Int) {
        repository.store.dataStore.edit { it[widgetKey(appWidgetId)] = designId }
    }

    /** The design's stored value, null while none is stored. */
    fun observeDesign(designId: String): Flow<String?> =
        repository.store.dataStore.data.map { it[designKey(designId)] }

    /** The stored design of the widget [appWidgetId], null while it has none. */
    fun observeWidgetDesign(appWidgetId: Int): Flow<String?> =
        repository.store.dataStore.data.map { prefs -> prefs[widgetKey(appWidgetId)]?.let { prefs[designKey(it)] } }

    suspend fun removeDesign(designId: String) {
        repository.store.dataStore.edit { it.remove(designKey(designId)) }
    }

    private fun widgetKey(appWidgetId: Int) = stringPreferencesKey("widget_$appWidgetId")

    private fun designKey(designId: String) = stringPreferencesKey("design_$designId")
}
