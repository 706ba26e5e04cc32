/*
 * Turns a configuration broadcast into a configured group home-screen widget. Work runs in a
 * coroutine on IoScope, reading the group id, design id and app-widget id from the intent. When
 * the app-widget id is absent, every placed GroupHomeScreenWidget is a target; otherwise only the
 * matching one is. Each target still in the Empty state may get its design stored, moves to a
 * General or Group state, is re-rendered, and triggers a change notice and analytics.
 */
package app.salo.platform.widget.group

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import app.salo.YopeApplication
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.GroupId
import unnamed.IoScope
import unnamed.WidgetAddedEvent
import unnamed.WidgetOwnerType

class GroupHomeScreenWidgetConfigurationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        IoScope.launch {
            val groupIdRaw = intent.extras?.getString("groupId")
            val designId = intent.extras?.getString("designId")
            // A missing extra yields 0, which the branch below reads as "configure every widget of
            // this type".
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            val applier = GlanceAppWidgetManager(context)
            val glanceIds = applier.getGlanceIds(GroupHomeScreenWidget::class.java)
            val targetGlanceIds = if (appWidgetId == 0) {
                glanceIds
            } else {
                // An id Glance cannot resolve throws; runCatching turns that into an empty list,
                // so nothing is processed.
                listOfNotNull(runCatching {
                    applier.getGlanceIdBy(appWidgetId)
                }.getOrNull())
            }

            for (glanceId in targetGlanceIds) {
                // Only process if the widget is in the empty state
                val state = getAppWidgetState(context, GroupHomeScreenWidgetStateDefinition, glanceId)
                // Widgets that already left Empty are skipped, so a repeated broadcast cannot
                // overwrite an existing configuration.
                if (state is GroupHomeScreenWidgetState.Empty) {
                    if (designId != null) {
                        val appContext = AppContextHolder.context ?: AppContextHolder.app
                        val widgetDesigns = (appContext.applicationContext as YopeApplication).component.provideWidgetDesigns()
                        // The design is keyed by the id resolved from glanceId, not the intent
                        // extra, so it is stored correctly even when the extra was 0.
                        widgetDesigns.setDesign(designId, applier.getAppWidgetId(glanceId))
                    }
                    
                    // Transition state
                    updateAppWidgetState(context, GroupHomeScreenWidgetStateDefinition, glanceId) {
                        if (groupIdRaw == null) GroupHomeScreenWidgetState.General()
                        else GroupHomeScreenWidgetState.Group(GroupId.parse(groupIdRaw))
                    }
                    
                    // Rendering runs after the state write, so the widget draws from the new
                    // state.
                    GroupHomeScreenWidget().update(context, glanceId)
                    
                    HomeWidgetChanges.notifyChanged()
                    
                    // The count is of all GroupHomeScreenWidget instances, not just targets: with
                    // three placed and one configured, widgets_count is 3. This runs once per
                    // widget that leaves Empty.
                    reportAnalytics(groupIdRaw, glanceIds.size)
                }
            }
        }
    }

    private fun reportAnalytics(groupId: String?, widgetsCount: Int) {
        val (location, type) = if (groupId == null) {
            "profile" to WidgetOwnerType.GENERAL
        } else {
            "chat" to WidgetOwnerType.GROUP
        }
        
        Analytics.track(WidgetAddedEvent(location, type))
        Analytics.track(AnalyticsEvent.UserProperties(mapOf("widgets_count" to widgetsCount)))
    }
}
