package app.salo.platform.widget.group

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import app.salo.R
import app.salo.platform.widget.group.components.WidgetEmptyContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.DailyNotificationBuilder
import unnamed.DeeplinkUtils
import unnamed.EventKind
import unnamed.GroupMedia
import unnamed.HomeWidgetConfigurator
import unnamed.ImageParams
import unnamed.MediaUrls
import unnamed.PreviewStrip
import unnamed.WidgetLayoutSpec
import unnamed.getAppComponent

/** The wall's image views, in the order the posts fill them: the cover first. */
private val WALL_IMAGES = listOf(R.id.image, R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5)

/**
 * The widget's content when it is not customized: the wall of up to six photos of the widget's
 * group (all groups for a general widget), newest first, from the widget layout's previews; the
 * empty content while there is none. A daily widget shows the daily countdown over its wall.
 * A tap opens the group's chat, or the inbox.
 */
@Composable
fun LegacyContent(state: GroupHomeScreenWidgetState) {
    val wall by produceState<List<Bitmap>?>(null, state) { wallFlow(state).collect { value = it } }
    val groupId = ((state as? GroupHomeScreenWidgetState.Daily)?.original ?: state).let { (it as? GroupHomeScreenWidgetState.Group)?.groupId }
    val uri = groupId?.let { DeeplinkUtils.chatUrl(it, EventKind.DEEPLINK, null) } ?: DeeplinkUtils.inboxUrl(null)
    val modifier = GlanceModifier.fillMaxSize().clickable(actionRunCallback<OpenAppAction>(openParams(uri)))
    val images = wall
    if (images.isNullOrEmpty()) {
        Box(modifier) { WidgetEmptyContent(GlanceModifier.fillMaxSize()) }
        return
    }
    val views = RemoteViews(LocalContext.current.packageName, R.layout.home_screen_widget_wall)
    images.zip(WALL_IMAGES).forEach { (bitmap, id) -> views.setImageViewBitmap(id, bitmap) }
    Box(modifier) {
        AndroidRemoteViews(views, GlanceModifier.fillMaxSize())
        if (state is GroupHomeScreenWidgetState.Daily) DailyTimer(state.startMs)
    }
}

/** The daily window's countdown from [startMs] (on the elapsed-realtime clock), or "now" once it is over. */
@Composable
private fun DailyTimer(startMs: Long) {
    val views = RemoteViews(LocalContext.current.packageName, R.layout.home_screen_widget_daily_timer)
    val end = DailyNotificationBuilder.INTERVAL_MILLIS.inWholeMilliseconds + startMs
    views.setChronometerCountDown(R.id.widget_timer, true)
    views.setChronometer(R.id.widget_timer, end, null, true)
    val open = SystemClock.elapsedRealtime() < end
    views.setViewVisibility(R.id.widget_timer, if (open) View.VISIBLE else View.GONE)
    views.setViewVisibility(R.id.daily_text_now, if (open) View.GONE else View.VISIBLE)
    AndroidRemoteViews(views, GlanceModifier.fillMaxSize())
}

/** The wall's photos as the layout changes: the widget group's preview (the overall one for a general widget). */
private fun wallFlow(state: GroupHomeScreenWidgetState): Flow<List<Bitmap>> {
    val configurator = getAppComponent().provideHomeWidgetConfigurator()
    val groupId = ((state as? GroupHomeScreenWidgetState.Daily)?.original ?: state).let { (it as? GroupHomeScreenWidgetState.Group)?.groupId }
    val spec = WidgetLayoutSpec(groupId?.let { setOf(it) }, emptyMap())
    return configurator.components.createFlow(spec).map { layout ->
        (if (groupId == null) layout.preview else layout.previews[groupId])?.let { loadWall(configurator, it) }.orEmpty()
    }
}

private suspend fun loadWall(configurator: HomeWidgetConfigurator, preview: PreviewStrip): List<Bitmap> {
    val urls = listOfNotNull(preview.coverUrl) + preview.items.mapNotNull { (it as? GroupMedia)?.let(MediaUrls::urlOf) }
    return urls.take(WALL_IMAGES.size).mapNotNull { url ->
        // A photo that fails to load is left out.
        runCatching { configurator.resources.contextHelper.loadBitmap(ImageParams(url, 300)).asAndroidBitmap() }.getOrNull()
    }
}

private fun openParams(uri: String): ActionParameters =
    actionParametersOf(*DeeplinkUtils.deeplinkParams(uri).map { ActionParameters.Key<String>(it.key) to it.value }.toTypedArray())
