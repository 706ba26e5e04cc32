package app.salo.platform.widget.group

import android.content.Context
import java.util.Collections
import unnamed.ActionCallback2
import unnamed.ActionParameters
import unnamed.GlanceId
import unnamed.LaunchIntents
import unnamed.MutableParameters

/** Opens the app, passing the action's parameters and an is_widget flag as extras. */
internal class OpenAppAction : ActionCallback2 {
  override suspend fun onAction(
    context: Context,
    glanceId: GlanceId,
    parameters: ActionParameters
  ) {
    // "is_widget" is added last, so it replaces any parameter with the same name.
    val extras = Collections.unmodifiableMap((parameters as MutableParameters).values)
      .mapKeys { it.key.name }
      .mapValues { it.value.toString() } + ("is_widget" to "true")
    context.startActivity(LaunchIntents.forExtras(extras, context))
  }
}
