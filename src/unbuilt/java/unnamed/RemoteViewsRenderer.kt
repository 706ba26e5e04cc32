/*
 * Compose helpers. RemoteViews emits a RemoteViewsElement node for a model and modifier.
 * joinWithSpace concatenates a pair. rememberActionHandler keeps one ActionHandler per set of
 * inputs.
 */
package unnamed

import android.widget.RemoteViews
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun RemoteViews(
  model: RemoteViews,
  modifier: cs6,
) {
  RemoteViewsNode(model, modifier)
}

@Composable
internal fun RemoteViewsNode(
  model: RemoteViews,
  modifier: cs6,
) {
  // Emits the node without a container view id (-1) and with empty content.
  ComposeNode<RemoteViewsElement, oo0>(
    factory = ::RemoteViewsElement,
    update = {
      set(model) { this.remoteViews = it }
      set(-1) { this.containerViewId = it }
      set(modifier) { this.modifier = it }
    },
    content = {},
  )
}

/**
 * For example, first "a" and second "b" give "a b".
 */
fun joinWithSpace(pair: TextPair): String = pair.first + " " + pair.second

@Composable
fun rememberActionHandler(firstFlag: Boolean, secondFlag: Boolean, onAction: () -> Unit): ActionHandler {
  val config = LocalHandlerConfig.current
  val direction = yb3.i.current
  // All five inputs are remember keys, so a change to any one builds a new ActionHandler;
  // otherwise recomposition reuses the previous one.
  return remember(onAction, firstFlag, direction, config, secondFlag) {
    ActionHandler(onAction, firstFlag, direction, secondFlag, config)
  }
}
