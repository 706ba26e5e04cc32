package app.salo.platform.widget.group

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import app.salo.YopeApplication
import app.salo.platform.widget.group.components.WidgetEmptyContent
import unnamed.AppContextHolder
import unnamed.DeeplinkUtils
import unnamed.EventKind

@Composable
fun CustomizedHomeWidget(width: Int) {
  val size = LocalSize.current
  // The flow is rebuilt only when width or widget size changes. Other recompositions keep
  // collecting the same flow.
  val frameFlow = remember(width, size) {
    val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
    val component = (context.applicationContext as YopeApplication).component
    ObserveCustomizedHomeWidget(component.application, component.provideHomeWidgetConfigurator()).execute(width, size)
  }
  val frameState by frameFlow.collectAsState(initial = null)
  // Nothing is drawn until the first frame arrives, because the initial value is null.
  val frame = frameState ?: return

  if (frame.isEmpty) {
    Box(
      modifier = GlanceModifier.fillMaxSize()
        .clickable(actionRunCallback<OpenAppAction>(openParams(DeeplinkUtils.widgetPickPhotoUrl(null)))),
      content = { WidgetEmptyContent(GlanceModifier.fillMaxSize()) }
    )
  } else {
    WidgetFrame(frame)
  }
}

@Composable
private fun WidgetFrame(frame: CustomizedWidgetFrame) {
  Box(
    modifier = GlanceModifier.fillMaxSize().padding(top = frame.topInset.dp)
  ) {
    // The outer top padding already shifts the content by one inset; subtracting two insets also
    // leaves the same space at the bottom. With height 200 and inset 8, the image box is 184 tall.
    val birdBoxSize = GlanceModifier.fillMaxWidth().height(frame.size.height - (frame.topInset * 2.0f).dp)
    val imageModifier = birdBoxSize.clickable(actionRunCallback<OpenAppAction>(openParams(frame.backgroundUri())))

    // 2 is the content scale passed to the image: FillBounds
    Image(ImageProvider(frame.bitmap), null, imageModifier, ContentScale.FillBounds)

    // Each target becomes an empty clickable box over the image. It is placed by start and top
    // padding from its bounds. For left 10 and right 60 the box is 50 wide.
    for (bird in frame.targets) {
      Box(
        modifier = GlanceModifier.fillMaxSize().padding(start = bird.bounds.left.dp, top = bird.bounds.top.dp)
      ) {
        val targetBoxSize = GlanceModifier.width((bird.bounds.right - bird.bounds.left).dp)
          .height((bird.bounds.bottom - bird.bounds.top).dp)

        Box(
          modifier = targetBoxSize.clickable(
            actionRunCallback<OpenAppAction>(openParams(DeeplinkUtils.chatUrl(bird.groupId, EventKind.DEEPLINK, bird.mediaId)))
          ),
          content = {}
        )
      }
    }
  }
}

private fun CustomizedWidgetFrame.backgroundUri(): String {
  // With a single chat, the background opens that chat; otherwise it opens the default URI.
  return singleChat?.let { DeeplinkUtils.chatUrl(it, EventKind.DEEPLINK, null) } ?: DeeplinkUtils.inboxUrl(null)
}

private fun openParams(uri: String): ActionParameters =
  actionParametersOf(*(DeeplinkUtils.deeplinkParams(uri) + ("widget_state" to CUSTOMIZED_STATE)).entries.map {
    ActionParameters.Key<String>(it.key) to it.value
  }.toTypedArray())

private const val CUSTOMIZED_STATE = "customized"
