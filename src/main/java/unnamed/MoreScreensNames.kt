@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.palette.AppColors

/*
 * The names that more screens and parts (GroupCreationScreen2, MessageCard, StateHeader,
 * PaddedText, RelativeTimeFormatter, CountdownState...) give the theme, the strings and small parts
 * that the build holds under other names, or that they need and no file holds.
 */

// The theme's sizes and colours under the names these screens read them by.
val SignInDimensions.horizontal: Dp get() = horizontalPadding
val SignInDimensions.scrimPadding: Dp get() = 48.dp
val SignInDimensions.actionSpacing: Dp get() = 8.dp
val Palette.cardBackground: Color get() = Color(0xFF1C1C1E)
val Palette.actionText: Color get() = accent
val AppColors.titleText: Color get() = Color.White

/** The picker's clock gives the epoch milliseconds already (AppClock.now()); CountdownState reads them as an instant's. */
fun Long.toEpochMillis(): Long = this

/** [timestampMs] formatted by the date [pattern]. */
fun StringFormatter.format(timestampMs: Long, pattern: String): String = formatTimestamp(timestampMs, pattern)

/** A background picture ([background], cropped to fill) behind [content]. */
@Composable
fun GeneralBackground(background: DrawableResource, content: @Composable BoxScope.() -> Unit) =
    Box(Modifier.fillMaxSize()) {
        Image(painterResource(background), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        content()
    }

/** A link-like button: [text] underlined. */
@Composable
fun TextLinkButton(text: StringResource, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Text(
        text = stringResource(text),
        modifier = modifier.clickable(onClick = onClick).padding(4.dp),
        color = Color.White,
        textDecoration = TextDecoration.Underline,
    )

/** Tracks [event], the screen shown, as TrackScreen does. */
@Composable
fun TrackEvent(event: NavigationScreen) = TrackScreen(event)

// The relative times' strings (RelativeTimeFormatter), entries in strings.relativetime.cvr.
private fun relativeTimeString(key: String, offset: Long, size: Long) = StringResource(
    "string:$key", key,
    setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.relativetime.cvr", offset, size)),
)
val AppStrings.justNow: StringResource get() = relativeTimeString("justNow", 10, 27)
val AppStrings.hoursAgo: StringResource get() = relativeTimeString("hoursAgo", 38, 32)
val AppStrings.minutesAgo: StringResource get() = relativeTimeString("minutesAgo", 71, 34)
val AppStrings.yesterday: StringResource get() = relativeTimeString("yesterday", 106, 37)

// The web profile page's (ProfileScreen.kt) names: its link kinds, theme and small parts.
typealias ProfileByUrl = HttpsRoute

/** A username as profile links carry it: the characters ProfileLinks.encodeUsername leaves as they are. */
val ProfileLinks.usernameRegex: Regex get() = Regex("[A-Za-z0-9._~-]+")

/** An address on the profiles site. */
val ProfileLinks.urlRegex: Regex get() = Regex("https://profiles\\.example(/.*)?")

val Palette.screenBackground: Color get() = Color.Black
val Palette.badgeBackground: Color get() = Color.White
val Palette.iconTint: Color get() = Color.White
val unnamed.AppColors.iconButtonSize: Dp get() = size20.dp
val unnamed.AppColors.iconSize: Dp get() = radius12.dp
val unnamed.AppColors.spacingSmall: Dp get() = radius5.dp
val unnamed.AppColors.spacingLarge: Dp get() = radius9.dp
val unnamed.AppColors.chipPaddingHorizontal: Dp get() = radius7.dp
val unnamed.AppColors.chipPaddingVertical: Dp get() = radius4.dp
val SignInShapes.pill: Shape get() = CircleShape

/** The shapes under the name the web profile page reads them by. */
val LocalSharedStyles = LocalSettings

/** The text sizes under the name the web profile page reads them by. */
val LocalTypography = LocalColorScheme

/** A button's surface: a translucent fill in [shape]. */
fun Modifier.buttonSurface(shape: Shape): Modifier = background(Color.White.copy(alpha = 0.15f), shape)

/** A picture from [model] (an address), as RemoteImage draws it. */
@Composable
fun RemoteImage(modifier: Modifier, model: String?, placeholder: Painter?, contentScale: ContentScale) =
    RemoteImage(model, null, modifier, contentScale)

/** A badge's picture. */
class BadgeModel(val imageUrl: String?)

/** Paints [painter] into the element (Compose's paint modifier). */
fun PainterModifier(painter: Painter, alignment: Alignment, style: ContentScale, alpha: Float, colorFilter: ColorFilter?): Modifier =
    Modifier.paint(painter, alignment = alignment, contentScale = style, alpha = alpha, colorFilter = colorFilter)
