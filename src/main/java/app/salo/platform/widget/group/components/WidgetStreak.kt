/*
 * Draws a rounded pill with a streak icon followed by the streak number in bold black text. The
 * pill's background depends on the count: translucent white when there is no streak, and otherwise
 * a color chosen by whether the count is personal or group.
 */
package app.salo.platform.widget.group.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.salo.R
import app.salo.platform.widget.group.HomeScreenWidgetState
import app.salo.platform.ui.theme.GroupStreakColor
import app.salo.platform.ui.theme.LocalDimens
import app.salo.platform.ui.theme.LocalTypography
import app.salo.platform.ui.theme.PersonalStreakColor
import app.salo.platform.ui.theme.cornerRadius
import app.salo.platform.ui.theme.defaultSpacing
import app.salo.platform.ui.theme.smallSpacing

@Composable
fun WidgetStreak(
    modifier: GlanceModifier = GlanceModifier,
    count: HomeScreenWidgetState.StreakCount,
) {
    val dimens = LocalDimens.current
    val typography = LocalTypography.current

    // A count of zero or below takes priority over the subtype. A Personal count of 0 gets white
    // at 40% alpha. A count of 3 gets PersonalStreakColor for Personal and GroupStreakColor for
    // any other subtype.
    val backgroundColor = when (count.streak <= 0) {
        true -> Color.White.copy(alpha = 0.4f)
        else -> when (count) {
            is HomeScreenWidgetState.StreakCount.Personal -> PersonalStreakColor
            else -> GroupStreakColor
        }
    }

    Box (
        modifier = modifier.cornerRadius(dimens.cornerRadius).background(backgroundColor),
    ) {
        // The padding sits on the Row inside the colored Box, so the background extends under the
        // space around the icon and number.
        Row(
            modifier = GlanceModifier
                .padding(horizontal = dimens.defaultSpacing, vertical = dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                provider = ImageProvider(R.drawable.ic_activity_streak),
                contentDescription = "",
            )
            Spacer(GlanceModifier.width(dimens.smallSpacing))
            // The number is printed as it is, so a negative streak shows with a minus sign on the
            // translucent background.
            Text(
                text = count.streak.toString(),
                style = TextStyle(
                    color = ColorProvider(Color.Black),
                    fontSize = typography.titleSize,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
