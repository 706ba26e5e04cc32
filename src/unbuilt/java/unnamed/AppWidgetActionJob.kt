package unnamed

import android.content.Context

/**
 * App-widget delete / update action. Variant `0` deletes the supplied widget
 * IDs, any other variant updates them.
 */
internal class AppWidgetActionJob(
    private val variant: Byte,
    private val widgetActions: GlanceAppWidgetHolder,
    private val appContext: Context,
    private val appWidgetIds: IntArray,
) {
    suspend fun run(scope: TaskScope) {
        // Only 0 deletes; every other byte value, negative ones included, updates.
        when (variant.toInt()) {
            0 -> widgetActions.doDelete(scope, appContext, appWidgetIds)
            else -> widgetActions.doUpdate(scope, appContext, appWidgetIds)
        }
    }
}
