/*
 * Glance receiver for the group home-screen widget that cleans up widget designs on deletion and
 * sends change notices. On deletion, each removed widget's design is looked up, its current value
 * is decoded, and the design is dropped when that value equals a default SizeCompanion. Both
 * deletion and update end with HomeWidgetChanges.notifyChanged.
 */
package app.salo.platform.widget.group

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.salo.YopeApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.IoScope
import unnamed.SafeSettingsDecoder
import unnamed.SizeCompanion

class GroupHomeScreenWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = GroupHomeScreenWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        IoScope.launch {
            val appContext = AppContextHolder.context ?: AppContextHolder.app
            val widgetDesigns = (appContext.applicationContext as YopeApplication).component.provideWidgetDesigns()
            appWidgetIds.forEach { appWidgetId ->
                val designId = widgetDesigns.getDesignId(appWidgetId) ?: return@forEach
                // Only the current value of the design flow is read; undecodable settings fall
                // back to a default.
                val desingWidgetsCount = SafeSettingsDecoder.parseOrDefault(widgetDesigns.observeDesign(designId).first())

                // A design left at its defaults is no longer needed
                if (desingWidgetsCount == SizeCompanion())
                    widgetDesigns.removeDesign(designId)
            }
            // Sent once after all ids are processed, so listeners see the removals.
            HomeWidgetChanges.notifyChanged()
        }
    }
    
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Sent on every update, after Glance has handled it.
        HomeWidgetChanges.notifyChanged()
    }
}
