/*
 * Draws a customized home widget from frames that ObserveCustomizedHomeWidget emits for the given
 * width and the current widget size. An empty frame shows placeholder content that opens the
 * empty-state link; otherwise the bitmap is drawn with one invisible tap box per target. Each
 * click passes the parameters uriParams derives from a link, plus a widget_state marker.
 */
package app.salo.platform.widget.group

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.action.ActionParameters
import androidx.glance.layout.height
import app.salo.YopeApplication
import app.salo.platform.widget.group.components.WidgetEmptyContent
import unnamed.ActionParam
import unnamed.ActionParamKey
import unnamed.AppContextHolder
import unnamed.BitmapSource
import unnamed.LocalWidgetSize
import unnamed.MessageTypeParams
import unnamed.OpenWidgetAction
import unnamed.WidgetBox
import unnamed.WidgetImage
import androidx.glance.GlanceModifier
import unnamed.deeplinkUri
import unnamed.defaultUri
import unnamed.emptyStateUri
import unnamed.fillSize
import unnamed.fillWidth
import unnamed.onClick
import unnamed.paramsOf
import unnamed.uriParams
import unnamed.withHeight
import unnamed.withPadding
import unnamed.withWidth

@Composable
fun CustomizedHomeWidget(width: Int) {
  val size = LocalWidgetSize.current
  // Keyed on width and size, so recomposition does not start a new observation unless one of them
  // changes.
  val frameFlow = remember(width, size) {
    val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
    val component = (context.applicationContext as YopeApplication).component
    ObserveCustomizedHomeWidget(component.application, component.provideHomeWidgetConfigurator()).execute(width, size)
  }
  val frameState by frameFlow.collectAsState(initial = null)
  // The state starts at null, so nothing renders until the first frame arrives.
  val frame = frameState ?: return

  if (frame.isEmpty) {
    WidgetBox(
      modifier = GlanceModifier.fillSize()
        .onClick(OpenWidgetAction(openParams(emptyStateUri(null)))),
      content = { WidgetEmptyContent(GlanceModifier.fillSize()) }
    )
  } else {
    WidgetFrame(frame)
  }
}

@Composable
private fun WidgetFrame(frame: CustomizedWidgetFrame) {
  WidgetBox(
    modifier = GlanceModifier.fillSize().withPadding(top = frame.topInset)
  ) {
    // Height is the frame height minus twice the top inset; e.g. a 200 dp frame with topInset 8
    // gives 184 dp.
    val birdBoxSize = GlanceModifier.fillWidth().height(frame.size.height - (frame.topInset * 2.0f).dp)
    val imageModifier = birdBoxSize.onClick(OpenWidgetAction(openParams(frame.backgroundUri())))

    // 2 is the content scale passed to the image
    WidgetImage(BitmapSource(frame.bitmap), null, imageModifier, 2)

    // Each target is a full-size box padded to its bounds' top-left corner, holding an empty
    // clickable box of width right minus left and height bottom minus top; e.g. bounds 10, 20, 60,
    // 80 give a 50 by 60 tap area at offset 10, 20.
    for (bird in frame.targets) {
      WidgetBox(
        modifier = GlanceModifier.fillSize().withPadding(start = bird.bounds.left, top = bird.bounds.top)
      ) {
        val targetBoxSize = GlanceModifier.withWidth(bird.bounds.right - bird.bounds.left)
          .withHeight(bird.bounds.bottom - bird.bounds.top)

        WidgetBox(
          modifier = targetBoxSize.onClick(
            OpenWidgetAction(openParams(deeplinkUri(bird.groupId, MessageTypeParams.DEEPLINK, bird.mediaId)))
          ),
          content = {}
        )
      }
    }
  }
}

private fun CustomizedWidgetFrame.backgroundUri(): String {
  // A single chat opens that chat's deeplink; otherwise the default link is used.
  return singleChat?.let { deeplinkUri(it, MessageTypeParams.DEEPLINK, null) } ?: defaultUri(null)
}

/**
 * widget_state is added last, so it replaces any same-named parameter taken from the link.
 */
private fun openParams(uri: String): ActionParameters =
  paramsOf(*(uriParams(uri) + ("widget_state" to CUSTOMIZED_STATE)).entries.map {
    ActionParam(ActionParamKey(it.key), it.value)
  }.toTypedArray())

private const val CUSTOMIZED_STATE = "customized"
