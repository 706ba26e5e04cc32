package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource

/*
 * The names that list 2's screens and parts (CloseableContainer, ...) give the app's theme, icons and
 * drawing helpers.
 */

/** The close icon that CloseableContainer draws by default. */
val AppIcons.Close: ImageModel get() = Res.drawable.ic_close

/** The app's theme as CloseableContainer reads it: the dimensions in effect. */
object AppTheme {
    val current: SignInDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current
}

/** The colours CloseableContainer tints its icon with: white, over the app's dark pages. */
object ThemeColors {
    val iconTint: Color get() = Color.White
}

@Composable
fun ImageModel.asPainter(): Painter = painterResource(this)

/** An icon's picture, tinted, with what it shows for accessibility. */
@Composable
fun drawImage(painter: Painter, contentDescription: String?, tint: Color) = Icon(painter, contentDescription, tint = tint)

/** A string resource, for the files that call it without importing the library's. */
@Composable
fun stringResource(resource: StringResource): String = org.jetbrains.compose.resources.stringResource(resource)

/** CloseableContainer under the callback name the avatar page gives it. */
@Composable
fun CloseableContainer(modifier: Modifier = Modifier, onClick: () -> Unit) = CloseableContainer(modifier, close = onClick)
