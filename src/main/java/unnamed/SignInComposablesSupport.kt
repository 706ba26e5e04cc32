package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** Analytics' name for a screen; NavigationScreen.screenName() gives its string. */
typealias ScreenName = NavigationScreen

/**
 * The app-wide values the screens read through `appProvider.current`. The screen's caller
 * provides them (CompositionLocalProvider(appProvider provides ...)); there is no default.
 */
class AppProviders(val appFeatureFlags: AppFeatureFlags)

val appProvider = staticCompositionLocalOf<AppProviders> { error("appProvider is not provided") }

/** The current screen's tag (screenTagState, SetScreenTag) is its NavigationScreen. */
typealias ScreenTag = NavigationScreen

/** Marks [screenName] as the current screen (screenTagState) once, when the screen enters composition. */
@Composable
fun ScreenComposable(screenName: NavigationScreen) {
    SetScreenTag(screenName)
}

/** The full-screen background behind the sign-in and onboarding pages: the theme's background colour. */
@Composable
fun GeneralBackground(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        content = content
    )
}

/** The string resource [id] as an AnnotatedString, for Text's annotated overload. */
@Composable
fun annotatedStringResource(id: Int): AnnotatedString = AnnotatedString(stringResource(id))

/** A Compose resources string as an AnnotatedString. */
@Composable
fun annotatedStringResource(resource: org.jetbrains.compose.resources.StringResource): AnnotatedString =
    AnnotatedString(org.jetbrains.compose.resources.stringResource(resource))

/** A spinner centred in [modifier]'s bounds. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = color, strokeWidth = 2.dp)
    }
}

/** One sign-in button's look: logo (none for PHONE), title string and colours. */
data class SignInMethodData(
    val logo: Int?,
    val title: Int,
    val backgroundColor: Color,
    val titleColor: Color,
)
