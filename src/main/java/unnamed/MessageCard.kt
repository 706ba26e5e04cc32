/*
 * Draws a full-screen dimmed overlay with a centred card holding a title, a description, a thin
 * divider and a tappable action label. Tapping the dim area calls onClick, which defaults to
 * actionClick, so by default both taps do the same thing. Spacing, shapes and font sizes come from
 * composition locals.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun MessageCard(
    title: String,
    description: String,
    action: String,
    actionClick: () -> Unit,
    onClick: () -> Unit = actionClick,
) {
    val dimens = LocalAppDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current

    // A 70% black scrim covers the screen. Taps that land outside the card reach the clickable
    // here and call onClick, without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here. The outer padding leaves a screen margin around the card.
        // The clip comes before the background so the card is drawn in the card shape. The last
        // padding insets the text inside the card. remember keeps one empty lambda across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.screenPadding)
                .clip(shapes.card)
                .background(Palette.cardBackground)
                // keeps clicks on the card from reaching the background
                .noRippleClickable(remember { {} })
                .padding(horizontal = dimens.cardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap equals cardPadding, matching the card's side inset.
            Spacer(Modifier.height(dimens.cardPadding))
            Text(
                text = title,
                color = Color.White,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(dimens.textSpacing))
            Text(
                text = description,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = fontSizes.body,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(dimens.sectionSpacing))
            // The divider is a full-width strip dividerThickness tall in 5% white, so it shows
            // only faintly on the card.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(dimens.dividerThickness)
                    .background(Color.White.copy(alpha = 0.05f))
            )
            Spacer(Modifier.height(dimens.actionSpacing))
            // The clip comes before clickable, which keeps the press ripple inside the button
            // shape. The vertical padding comes after clickable, so it is part of the tap area.
            // Only this label calls actionClick directly.
            Text(
                text = action,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shapes.button)
                    .clickable(onClick = actionClick)
                    .padding(vertical = dimens.sectionSpacing),
                color = Palette.actionText,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // This gap matches the one above the label, so the action sits centred between the
            // divider and the card's bottom edge.
            Spacer(Modifier.height(dimens.actionSpacing))
        }
    }
}
