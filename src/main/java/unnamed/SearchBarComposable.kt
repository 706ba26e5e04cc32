/*
 * Draws a black top bar as a vertically centred row: a clickable search icon box, a bold title,
 * and a clickable add box on a translucent white backdrop. Sizes, shapes and font sizes come from
 * composition locals read at the start, and taps call openSearch or createGroup directly.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.theme.LocalShapes
import unnamed.theme.LocalFontSizes

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    state: SearchState,
    openSearch: () -> Unit,
    createGroup: () -> Unit
) {
    val dimens = LocalDimensions.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current

    // The background comes before statusBarsPadding, so the black also fills the status bar inset,
    // and the bar's own padding is added below that inset.
    Row(
        modifier = modifier
            .background(Color.Black)
            .statusBarsPadding()
            .padding(dimens.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping before clickable keeps the click indication inside buttonShape.
        Box(
            modifier = Modifier
                .size(dimens.buttonSize)
                .clip(shapes.buttonShape)
                .clickable(onClick = openSearch)
        ) {
            // A null contentDescription leaves the icon without a spoken label, and
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(Res.drawable.search),
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.searchIconSize)
                    .align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
        Text(
            text = stringResource(Res.string.groups_title),
            fontSize = fontSizes.titleSize,
            fontWeight = FontWeight.Bold
        )
        // Modifiers apply outside in: the buttonSize box clipped to buttonShape is the tap area,
        // then padding insets a second clipped, 20% white backdrop, so the highlighted shape is
        // smaller than the touch target.
        Box(
            modifier = Modifier
                .size(dimens.buttonSize)
                .clip(shapes.buttonShape)
                .clickable(onClick = createGroup)
                .padding(dimens.padding)
                .clip(shapes.buttonShape)
                .background(Color.White.copy(alpha = 0.2f))
        ) {
            // Uses addIconSize rather than searchIconSize, and it is centred inside the padded
            // backdrop.
            Icon(
                painter = painterResource(Res.drawable.add),
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.addIconSize)
                    .align(Alignment.Center),
                tint = Color.Unspecified
            )
        }
    }

}
