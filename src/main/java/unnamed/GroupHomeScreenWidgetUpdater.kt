/*
 * Keeps the group home-screen widgets in step with app data by reading each widget's persisted
 * GroupHomeScreenWidgetState, rewriting it and asking Glance to redraw. Widgets are found through
 * GlanceAppWidgetManager, which maps between Glance ids and platform appWidgetIds, and every
 * method reads and writes the same per-widget state store. Configuration turns a still Empty
 * widget into a Group or General widget, returns the result to the hosting activity and finishes
 * it. Pinning asks the launcher to add a widget, showing a rendered preview and passing a
 * broadcast callback. updateIfNeeded picks which widgets to redraw from a list of change markers,
 * and unwraps Daily states once their interval has passed.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll

import app.salo.R
import app.salo.YopeApplication
import app.salo.platform.widget.group.GroupHomeScreenWidget
import app.salo.platform.widget.group.GroupHomeScreenWidgetConfigurationReceiver
import app.salo.platform.widget.group.GroupHomeScreenWidgetReceiver
import app.salo.platform.widget.group.GroupHomeScreenWidgetState
import app.salo.platform.widget.group.GroupHomeScreenWidgetStateDefinition
import app.salo.platform.widget.group.HomeWidgetChanges

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupHomeScreenWidgetUpdater(
    private val application: YopeApplication,
    val appWidgetManager: AppWidgetManager,
    private val stateManager: GlanceAppWidgetManager,
    private val previewRenderer: WidgetLayoutProvider,
    private val groupIdResolver: MultiTaskRunner
) : WidgetUpdateCallback {

    /**
     * Returns silently when no activity can be found from the current or application context. The
     * state read runs in a coroutine on the main thread, and only a Group state starts anything.
     */
    override fun refreshWidget(appWidgetId: Int) {
        val context = AppContextHolder.currentContext ?: AppContextHolder.app
        val configurationActivity = WidgetActivityFinder.findActivity(context) ?: return
        IoScope.launch(Dispatchers.Main) {
            val widgetId = stateManager.getGlanceIdBy(appWidgetId)
            val state = getAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId)
            if (state is GroupHomeScreenWidgetState.Group) {
                // guess: the group's widget opens that group's chat in the app.
                configurationActivity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(DeeplinkUtils.chatUrl(state.groupId, EventKind.DEEPLINK, null))).setPackage(configurationActivity.packageName))
            }
        }
    }

    /**
     * Keeps only configured widgets and turns their Glance ids back into platform ints. For
     * example, three widgets where one is still Empty give a set of two ids.
     */
    override suspend fun loadActiveWidgetIds(): Set<Int> {
        val widgetIds = stateManager.getWidgetIds(GroupHomeScreenWidget::class.java)
        return widgetIds.mapNotNull {
            val state = getAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, it)
            if (state !is GroupHomeScreenWidgetState.Empty) {
                stateManager.getAppWidgetId(it)
            } else {
                null
            }
        }.toSet()
    }

    /**
     * Renders the empty-content text as a bitmap. A Failure result or a null value falls back to
     * plain text, so exactly one of the text view and the image view is visible.
     */
    override suspend fun buildPreviewViews(): RemoteViews {
        val emptyText = application.getString(R.string.widget_empty_content)
        val bitmap: Bitmap? = when (val result = previewRenderer.render(emptyText)) {
            is Success -> result.value as Bitmap?
            is Failure -> null
        }

        val views = RemoteViews(application.packageName, R.layout.home_screen_widget_preview)
        if (bitmap == null) {
            views.setViewVisibility(R.id.widget_empty_content, View.VISIBLE)
            views.setViewVisibility(R.id.widget_empty_content_image, View.GONE)
            views.setTextViewText(R.id.widget_empty_content, emptyText)
        } else {
            views.setViewVisibility(R.id.widget_empty_content, View.GONE)
            views.setViewVisibility(R.id.widget_empty_content_image, View.VISIBLE)
            views.setImageViewBitmap(R.id.widget_empty_content_image, bitmap)
        }
        views.setImageViewResource(R.id.widget_empty_image, R.drawable.widget_preview)
        return views
    }

    /**
     * Unlike loadActiveWidgetIds, this count also includes widgets still in the Empty state.
     */
    override suspend fun countWidgets(): Int {
        return stateManager.getWidgetIds(GroupHomeScreenWidget::class.java).size
    }

    /**
     * Unwraps every Daily state back to the state it wraps, whatever its start time, and redraws
     * that widget. Other states are left untouched.
     */
    override suspend fun refreshDailyStates() {
        stateManager.getWidgetIds(GroupHomeScreenWidget::class.java).forEach { widgetId ->
            val state = getAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId)
            if (state is GroupHomeScreenWidgetState.Daily) {
                updateAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId) {
                    state.original
                }
                GroupHomeScreenWidget().update(application, widgetId)
            }
        }
    }

    override suspend fun completeConfiguration(
        configurationActivity: ConfigurationActivity,
        appWidgetId: Int
    ) {
        val context = AppContextHolder.currentContext ?: AppContextHolder.app
        // Throws IllegalStateException if no activity is found, before any widget state is
        // written.
        val activity = checkNotNull(WidgetActivityFinder.findActivity(context))
        stateManager.getWidgetIds(GroupHomeScreenWidget::class.java).forEach { widgetId ->
            val state = getAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId)
            // Only the widget being configured is written, and only while it is still Empty, so
            // running this again cannot overwrite a configured widget.
            if (widgetId == stateManager.getGlanceIdBy(appWidgetId) && state is GroupHomeScreenWidgetState.Empty) {
                updateAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId) {
                    when (configurationActivity) {
                        is Group3 -> GroupHomeScreenWidgetState.Group(configurationActivity.groupId)
                        else -> GroupHomeScreenWidgetState.General()
                    }
                }
                GroupHomeScreenWidget().update(application, widgetId)
            }
        }
        // The result intent carries the appWidgetId that the widget host expects along with
        // RESULT_OK. The group id is sent as a string.
        val intent = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            if (configurationActivity is Group3) {
                putExtra("groupId", configurationActivity.groupId.toString())
            }
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        // Listeners are told about the change only after the activity has been finished.
        HomeWidgetChanges.notifyChanged()
    }

    override suspend fun requestPinWidget(
        configurationActivity: ConfigurationActivity,
        designId: String?
    ) {
        val component = ComponentName(application, GroupHomeScreenWidgetReceiver::class.java)
        val preview = buildPreviewViews()
        val previewExtras = Bundle().apply {
            putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, preview)
        }
        val callbackExtras = Bundle().apply {
            if (designId != null) {
                putString("designId", designId)
            }
            if (configurationActivity is Group3) {
                putString("groupId", groupIdResolver.doWork(configurationActivity.groupId).toString())
            }
        }

        // Each call gets a different request code, so an earlier pending pin callback is not
        // replaced by FLAG_UPDATE_CURRENT.
        val requestCode = SystemClock.elapsedRealtime().toInt()
        // On Android S and later a PendingIntent must declare whether it is mutable. It is mutable
        // here so the system can add the new widget's id to the callback extras.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            })
        val callbackIntent = Intent(application, GroupHomeScreenWidgetConfigurationReceiver::class.java)
            .putExtras(callbackExtras)
        val callbackPendingIntent = PendingIntent.getBroadcast(
            application,
            requestCode,
            callbackIntent,
            flags
        )
        // The launcher shows the preview views from previewExtras. On success it sends
        // callbackPendingIntent to the configuration receiver with the designId and groupId
        // extras.
        appWidgetManager.requestPinAppWidget(component, previewExtras, callbackPendingIntent)
    }

    /**
     * Writes back the unchanged state of General and Group widgets and redraws them. Daily and
     * Empty widgets are skipped.
     */
    override suspend fun refreshAllStates() {
        stateManager.getWidgetIds(GroupHomeScreenWidget::class.java).forEach { widgetId ->
            val state = getAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId)
            if (state !is GroupHomeScreenWidgetState.Daily && state !is GroupHomeScreenWidgetState.Empty) {
                updateAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId) {
                    state
                }
                GroupHomeScreenWidget().update(application, widgetId)
            }
        }
    }

    override suspend fun updateIfNeeded(list: List<Any?>) {
        // An empty list means every widget of this type is redrawn, whatever its state.
        if (list.isEmpty()) {
            GroupHomeScreenWidget().updateAll(context())
            return
        }

        val widget = GroupHomeScreenWidget()
        // Fails with IllegalArgumentException if the widget defines no state.
        val stateDefinition = requireNotNull(widget.stateDefinition) {
            "GlanceAppWidget.updateIf cannot be used if no state is defined."
        }
        val widgetManager = GlanceAppWidgetManager(application)
        widgetManager.getWidgetIds(GroupHomeScreenWidget::class.java).forEach { widgetId ->
            val state = getAppWidgetState(application, stateDefinition, widgetId) as GroupHomeScreenWidgetState
            val shouldUpdate = when {
                state is GroupHomeScreenWidgetState.General && list.contains(MergeWorker) -> true
                state is GroupHomeScreenWidgetState.Group && matchesGroup(list, state.groupId) -> true
                state is GroupHomeScreenWidgetState.Daily -> {
                    val now = SystemClock.elapsedRealtime()
                    // The window runs from startMs up to, but not including, startMs plus the
                    // interval. For example, with startMs 1,000 and a 5,000 ms interval, 5,999 is
                    // still within the window and 6,000 has expired. A clock value below startMs
                    // also counts as expired.
                    val withinDay = now >= state.startMs &&
                        now < state.startMs + DailyNotificationBuilder.INTERVAL_MILLIS.inWholeMilliseconds
                    if (!withinDay) {
                        // An expired daily state is reset to the state it wrapped, then redrawn.
                        updateAppWidgetState(application, GroupHomeScreenWidgetStateDefinition, widgetId) {
                            state.original
                        }
                        true
                    } else {
                        // Inside the window, the wrapped state decides with the same rules as the
                        // outer cases, but the Daily wrapper is kept.
                        val original = state.original
                        when {
                            original is GroupHomeScreenWidgetState.General && list.contains(MergeWorker) -> true
                            original is GroupHomeScreenWidgetState.Group -> matchesGroup(list, original.groupId)
                            else -> false
                        }
                    }
                }
                else -> false
            }
            if (shouldUpdate) {
                widget.update(application, widgetId)
            }
        }
    }

    /**
     * Elements of other types in the list are ignored. A match needs a GroupWidgetTarget whose
     * groupId equals the given id.
     */
    private fun matchesGroup(list: List<Any?>, groupId: GroupId): Boolean {
        return list.filterIsInstance<GroupWidgetTarget>()
            .map(GroupWidgetTarget::groupId)
            .contains(groupId)
    }

    /**
     * Prefers the current context and falls back to the application context.
     */
    private fun context(): ContextWrapper {
        return AppContextHolder.currentContext ?: AppContextHolder.app
    }
}
