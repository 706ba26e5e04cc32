/*
 * Glance home screen widget whose content follows the stored widget state. provideGlance resolves
 * the platform widget id, reaches the application's component for feature flags, then composes
 * content. Empty state shows a loading layout; General and Group states show the customized widget
 * when its flag is on, otherwise height-limited legacy content; Daily always uses legacy content.
 */
package app.salo.platform.widget.group

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.fillMaxSize
import app.salo.R
import app.salo.YopeApplication
import app.salo.platform.widget.YopeGlanceTheme
import unnamed.AppContextHolder

class GroupHomeScreenWidget: GlanceAppWidget() {

  companion object {
    /**
     * Either test makes it tall: 200x180 passes the first (180 >= 180); 300x200 passes the second
     * (300 - 160 = 140); 400x200 fails both.
     */
    fun DpSize.isTall(): Boolean = height >= width * 0.9f || width - height * 0.8f < 196.dp

    /**
     * Both bounds are inclusive, so 320x200 already counts as large.
     */
    fun DpSize.isLarge() = width >= 320.dp && height >= 200.dp

    /** The same checks, as the widget's daily content calls them. */
    @JvmName("isTallSize")
    fun isTall(size: DpSize): Boolean = size.isTall()

    /**
     * The JvmName annotations keep these plain overloads from clashing on the JVM with the
     * extension functions of the same name.
     */
    @JvmName("isLargeSize")
    fun isLarge(size: DpSize): Boolean = size.isLarge()

    const val KEY_IS_WIDGET: String = "is_widget"
    const val KEY_WIDGET_STATE: String = "widget_state"

    const val MAX_HEIGHT_DP = 440f
  }

  override val stateDefinition = GroupHomeScreenWidgetStateDefinition

  override suspend fun provideGlance(context: Context, id: GlanceId) {
    val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
    // Falls back to the application when no activity is held; applicationContext reaches the
    // application object from either, and the cast throws if it is not YopeApplication.
    val appContext = AppContextHolder.activity ?: AppContextHolder.app
    val component = (appContext.applicationContext as YopeApplication).component
    val featureFlags = component.provideFeatureFlags()

    provideContent {
      // Collecting as state recomposes the widget whenever the feature flags change.
      val appConfig by featureFlags.state.collectAsState()

      when (val state = currentState<GroupHomeScreenWidgetState>()) {
        is GroupHomeScreenWidgetState.Empty -> {
          AndroidRemoteViews(
            remoteViews = RemoteViews(LocalContext.current.packageName, R.layout.glance_default_loading_layout),
            modifier = GlanceModifier.fillMaxSize(),
          )
        }
        is GroupHomeScreenWidgetState.General, is GroupHomeScreenWidgetState.Group -> {
          // The config flag picks the customized widget over the legacy layout.
          if (appConfig.featureFlags.customizedWidgetEnabled) {
            YopeGlanceTheme {
              CustomizedHomeWidget(appWidgetId)
            }
          } else {
            HeightLimited {
              LegacyContent(state)
            }
          }
        }
        is GroupHomeScreenWidgetState.Daily -> {
          // Daily ignores the customized-widget flag.
          HeightLimited {
            LegacyContent(state)
          }
        }
      }
    }
  }

  /**
   * Single mode composes one layout rather than one per reported size.
   */
  override val sizeMode: SizeMode = SizeMode.Single
}
