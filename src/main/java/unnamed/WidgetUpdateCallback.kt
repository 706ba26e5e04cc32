package unnamed

import android.widget.RemoteViews

/**
 * The home-screen widget's updater as its callers see it (implemented by
 * GroupHomeScreenWidgetUpdater): opens a widget's configuration, lists and counts the placed
 * widgets, builds the pin preview, finishes a configuration, asks the launcher to pin a widget
 * and redraws widgets.
 */
interface WidgetUpdateCallback {
    fun refreshWidget(appWidgetId: Int)

    suspend fun loadActiveWidgetIds(): Set<Int>

    suspend fun buildPreviewViews(): RemoteViews

    suspend fun countWidgets(): Int

    suspend fun refreshDailyStates()

    suspend fun completeConfiguration(configurationActivity: ConfigurationActivity, appWidgetId: Int)

    suspend fun requestPinWidget(configurationActivity: ConfigurationActivity, designId: String?)

    suspend fun refreshAllStates()

    suspend fun updateIfNeeded(list: List<Any?>)
}
