/*
 * Wraps Glance widget content in the app theme: fixed default colors and dimensions, styles built
 * from those colors, and settings collected from the theme settings store. All four are provided
 * as composition locals around a ThemedContainer, so content recomposes when the settings flow
 * emits.
 */
package app.salo.platform.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import unnamed.AppComponent
import unnamed.DefaultThemeColors
import unnamed.DefaultThemeDimens
import unnamed.LocalThemeColors
import unnamed.LocalThemeDimens
import unnamed.LocalThemeSettings
import unnamed.LocalThemeStyles
import unnamed.ProvideLocals
import unnamed.ThemedContainer
import unnamed.createThemeStyles
import unnamed.rememberPresenter
import unnamed.withValue

@Composable
fun YopeGlanceTheme(content: @Composable () -> Unit) {
  val colors = DefaultThemeColors
  val dimens = DefaultThemeDimens

  // Keyed on colors, so createThemeStyles is not rerun on recomposition while the same colors
  // object is used.
  val styles = remember(colors) { createThemeStyles(colors) }

  val themeSettings by rememberPresenter { component, _ ->
    (component as AppComponent).themeSettingsStore()
  }.settings.collectAsState()

  ProvideLocals(
    LocalThemeColors.withValue(colors),
    LocalThemeDimens.withValue(dimens),
    LocalThemeStyles.withValue(styles),
    LocalThemeSettings.withValue(themeSettings),
  ) {
    ThemedContainer(null) {
      content()
    }
  }
}
