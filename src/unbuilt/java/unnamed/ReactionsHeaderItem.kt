/*
 * Renders the fixed heading of a reactions list as one lazy-list item: a gray title above a
 * fainter subtitle, both centered and medium weight, with a spacer between them. Sizes come from
 * the parameters rather than from composition locals.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list's item block, though
 * the body never uses the scope.
 */
@Composable
/// A list item that presents a centered title and subtitle at the top of a reactions list.
///
/// - Parameters:
///   - dimensions: Dimensions used for padding and spacing.
///   - fontSizes: Font sizes of the title and subtitle.
internal fun LazyItemScope.ReactionsHeaderItem(dimensions: Dimensions, fontSizes: FontSizes) {
    // Padding follows fillMaxWidth, so the column spans the whole item width and the padding
    // insets its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensions.verticalPadding)
            .padding(horizontal = dimensions.horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.reactions_title),
            color = Color.Gray,
            fontSize = fontSizes.title,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        // The spacer is sized in both axes, but inside a column only its height separates the two
        // texts.
        Spacer(
            modifier = Modifier.size(dimensions.spacing)
        )
        // The 0.55 alpha makes this line lighter than the title's solid gray.
        Text(
            text = stringResource(Res.string.reactions_subtitle),
            color = Color.Gray.copy(alpha = 0.55f),
            fontSize = fontSizes.body,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
