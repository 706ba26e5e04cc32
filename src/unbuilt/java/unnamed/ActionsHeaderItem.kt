package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Header of the "Actions" section of the debug page.
 *
 * @property spacing The dimensions used for the padding around the header text.
 * @property textSizes The text sizes used for the header text.
 */
internal class ActionsHeaderItem(
    private val spacing: Dimens,
    private val textSizes: TextSizes
) {
    /**
     * Plain bold white title. scope is taken only to match the item signature.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = "Actions",
            modifier = Modifier.padding(spacing.headerPadding),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Bold
        )
    }
}
