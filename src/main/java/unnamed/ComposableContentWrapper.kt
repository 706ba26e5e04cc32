/*
 * Renders the given ColumnScope composable inside a Column stacked from the top and aligned to the
 * start each time the wrapper is invoked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

private class ComposableContentWrapper(
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            content()
        }
    }
}
