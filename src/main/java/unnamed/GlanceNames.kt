package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import app.salo.platform.widget.group.OpenAppAction

/** The widget files' names for Glance: its manager, modifier, box, image, size and actions. */
suspend fun <T : GlanceAppWidget> GlanceAppWidgetManager.getWidgetIds(provider: Class<T>) = getGlanceIds(provider)

fun GlanceModifier.fillSize() = fillMaxSize()
fun GlanceModifier.fillWidth() = fillMaxWidth()
fun GlanceModifier.withWidth(width: Float) = width(width.dp)
fun GlanceModifier.withHeight(height: Float) = height(height.dp)
fun GlanceModifier.withPadding(start: Float = 0f, top: Float = 0f) = padding(start = start.dp, top = top.dp)
fun GlanceModifier.onClick(action: Action) = clickable(action)

@Composable
fun WidgetBox(modifier: GlanceModifier = GlanceModifier, content: @Composable () -> Unit) = Box(modifier, content = content)

/** An image of [source]; [contentScale] is Glance's value: 0 crop, 1 fit, 2 fill bounds. */
@Composable
fun WidgetImage(source: ImageProvider, contentDescription: String?, modifier: GlanceModifier, contentScale: Int) =
    Image(source, contentDescription, modifier, ContentScale(contentScale))

fun BitmapSource(bitmap: Bitmap) = ImageProvider(bitmap)

val LocalWidgetSize get() = LocalSize

/** Starts the app with [params] (OpenAppAction), as a widget tap does. */
fun OpenWidgetAction(params: ActionParameters) = actionRunCallback<OpenAppAction>(params)

fun paramsOf(vararg pairs: ActionParameters.Pair<out Any>) = actionParametersOf(*pairs)
fun <T : Any> ActionParamKey(name: String) = ActionParameters.Key<T>(name)
fun <T : Any> ActionParam(key: ActionParameters.Key<T>, value: T) = key to value

/** The widget's deeplinks (DeeplinkUtils): the empty state's, a chat's, the default's, and their params. */
fun emptyStateUri(targetGroupId: String?) = DeeplinkUtils.widgetPickPhotoUrl(targetGroupId)
fun deeplinkUri(groupId: GroupId, entryPoint: EventKind, mediaId: String?) = DeeplinkUtils.chatUrl(groupId, entryPoint, mediaId)
fun defaultUri(tab: InboxTab?) = DeeplinkUtils.inboxUrl(tab)
fun uriParams(uri: String) = DeeplinkUtils.deeplinkParams(uri)

typealias MessageTypeParams = EventKind
