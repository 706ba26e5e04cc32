/*
 * Draws the "Feature Flags" section title in bold white with header padding. A full-width divider
 * at 10% white sits under it, drawn like the divider under each flag row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight

internal class FeatureFlagsHeaderItem(
    private val spacing: Dimens,
    private val textSizes: TextSizes
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = "Feature Flags",
            modifier = Modifier.padding(spacing.headerPadding),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Bold
        )

        // Divider height comes from spacing.dividerHeight.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing.dividerHeight)
                .background(Color.White.copy(alpha = 0.1f), RectangleShape)
        )
    }
}
