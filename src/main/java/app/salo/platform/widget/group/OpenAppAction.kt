/*
 * Turns a widget tap's action parameters into string extras, adds an is_widget flag, and starts
 * the activity built by WindowUtils.createLaunchIntent.
 */
package app.salo.platform.widget.group

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import java.util.Collections
import unnamed.WindowUtils

/** Opens the app, passing the action's parameters and an is_widget flag as extras. */
internal class OpenAppAction : ActionCallback {
  override suspend fun onAction(
    context: Context,
    glanceId: GlanceId,
    parameters: ActionParameters
  ) {
    // Keys become parameter names and values their toString text; the flag is added last, so it
    // overrides any parameter also named is_widget.
    val extras = Collections.unmodifiableMap(parameters.asMap())
      .mapKeys { it.key.name }
      .mapValues { it.value.toString() } + ("is_widget" to "true")
    context.startActivity(WindowUtils.createLaunchIntent(extras, context))
  }
}
