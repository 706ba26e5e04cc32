package unnamed

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The home-screen widget's theme values (YopeGlanceTheme): the app's colour scheme
 * (ThemeDefaults.defaultScheme, as AppTheme uses), plain sizes, the text styles built from the
 * colours, and the theme settings that the object graph's store holds.
 */
val DefaultThemeColors: Colors = ThemeDefaults.defaultScheme

/** The widget's corner radius and inner padding. */
data class ThemeDimens(val corner: Dp = 16.dp, val widgetPadding: Dp = 12.dp)

val DefaultThemeDimens = ThemeDimens()

/** The widget's text styles, coloured from the scheme. */
data class ThemeStyles(val title: TextStyle, val body: TextStyle)

fun createThemeStyles(colors: Colors): ThemeStyles = ThemeStyles(
    title = TextStyle(color = ColorProvider(colors.onBackground), fontSize = 16.sp, fontWeight = FontWeight.Bold),
    body = TextStyle(color = ColorProvider(colors.onBackground), fontSize = 13.sp),
)

/** guess: the user's theme choice; the dark scheme is the app's only one, so it is the default. */
data class ThemeSettingsState(val dark: Boolean = !DefaultThemeColors.isLight)

/** Holds the current theme settings (AppComponent.themeSettingsStore). */
class ThemeSettingsStore {
    private val state = MutableStateFlow(ThemeSettingsState())
    val settings: StateFlow<ThemeSettingsState> = state
}

val LocalThemeColors = staticCompositionLocalOf { DefaultThemeColors }
val LocalThemeDimens = staticCompositionLocalOf { DefaultThemeDimens }
val LocalThemeStyles = staticCompositionLocalOf { createThemeStyles(DefaultThemeColors) }
val LocalThemeSettings = staticCompositionLocalOf { ThemeSettingsState() }

infix fun <T> ProvidableCompositionLocal<T>.withValue(value: T): ProvidedValue<T> = provides(value)

@Composable
fun ProvideLocals(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*values, content = content)

/** guess: the themed root box of the widget; a null modifier fills nothing beyond the content. */
@Composable
fun ThemedContainer(modifier: GlanceModifier?, content: @Composable () -> Unit) =
    Box(modifier ?: GlanceModifier) { content() }
