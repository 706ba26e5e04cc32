/*
 * Holds one collage recap's display data and shared state, and renders it for a navigator item.
 * The item's destination chooses between the recap body and the grid, and each receives the
 * current value of the shared recap state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ContentSlot(
    val title: String,
    val viewModel: CollageViewModel,
    val timestampMs: Long,
    val authorName: String,
    val borderColor: BorderColor,
    val subtitle: String,
    val showBadge: Boolean,
    val footer: String,
    val group: Group,
    val state: MutableState<CollageRecapState>,
) {
    @Composable
    operator fun invoke(item: NavigatorItem) {
        // The destination must be a CollageScreen or the cast throws. Only the grid gets the
        // group, and only the body gets title and footer.
        when (item.destination as CollageScreen) {
            RecapScreen -> RecapBody(
                state.value,
                title,
                viewModel,
                timestampMs,
                authorName,
                borderColor,
                subtitle,
                showBadge,
                footer,
            )

            GridScreen -> RecapGrid(
                state.value,
                group,
                viewModel,
                timestampMs,
                authorName,
                borderColor,
                subtitle,
                showBadge,
            )
        }
    }
}
