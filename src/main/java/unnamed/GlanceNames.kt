package unnamed

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

/** The widget files' name for GlanceAppWidgetManager.getGlanceIds. */
suspend fun <T : GlanceAppWidget> GlanceAppWidgetManager.getWidgetIds(provider: Class<T>) = getGlanceIds(provider)
