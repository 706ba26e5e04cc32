/*
 * Lays out a close button and a reload button in a full-size, screen-padded column, wiring each
 * button to its matching callback.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ToolbarWithActions(close: () -> Unit, reload: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().screenPadding()) {
        // Placed first, so it sits at the top and spans the full width.
        CloseButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = close
        )
        // Inside the Column, fillMaxSize lets it take all the height left below the close button.
        ReloadButton(
            modifier = Modifier.fillMaxSize(),
            onClick = reload
        )
    }
}
