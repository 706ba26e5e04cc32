package unnamed

import android.os.SystemClock
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import app.salo.platform.widget.group.GroupHomeScreenWidget
import app.salo.platform.widget.group.GroupHomeScreenWidgetState
import app.salo.platform.widget.group.GroupHomeScreenWidgetStateDefinition

/**
 * Turns each placed group widget to its daily state from now on (the elapsedRealtime clock),
 * wrapping the state it showed, when the daily live activity starts (CoroutineTask2 type 0);
 * refreshDailyStates turns them back.
 */
suspend fun GroupHomeScreenWidgetUpdater.showDailyActivity() {
    val context = AppContextHolder.activity ?: AppContextHolder.app
    GlanceAppWidgetManager(context).getGlanceIds(GroupHomeScreenWidget::class.java).forEach { widgetId ->
        val state = getAppWidgetState(context, GroupHomeScreenWidgetStateDefinition, widgetId) as GroupHomeScreenWidgetState
        if (state !is GroupHomeScreenWidgetState.Daily) {
            updateAppWidgetState(context, GroupHomeScreenWidgetStateDefinition, widgetId) {
                GroupHomeScreenWidgetState.Daily(state, SystemClock.elapsedRealtime())
            }
            GroupHomeScreenWidget().update(context, widgetId)
        }
    }
}
