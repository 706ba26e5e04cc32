@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.clickable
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
 * The names that the screens of the sweep's list 3 (GroupCreationScreen2, MessageCard, StateHeader,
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

// The relative times' strings (RelativeTimeFormatter), entries in strings.list3.cvr.
private fun list3String(key: String, offset: Long, size: Long) = StringResource(
    "string:$key", key,
    setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.list3.cvr", offset, size)),
)
val AppStrings.justNow: StringResource get() = list3String("justNow", 10, 27)
val AppStrings.hoursAgo: StringResource get() = list3String("hoursAgo", 38, 32)
val AppStrings.minutesAgo: StringResource get() = list3String("minutesAgo", 71, 34)
val AppStrings.yesterday: StringResource get() = list3String("yesterday", 106, 37)
