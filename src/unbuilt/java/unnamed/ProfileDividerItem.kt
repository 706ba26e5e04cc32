/*
 * Shows a full-width progress row spaced below the previous section and forwards onVisible to it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProfileDividerItem(dimens: Dimens, onVisible: () -> Unit) {
    ProgressIndicatorRow(
        modifier = Modifier
            .padding(top = dimens.sectionSpacing)
            .fillMaxWidth(),
        onVisible = onVisible,
    )
}
