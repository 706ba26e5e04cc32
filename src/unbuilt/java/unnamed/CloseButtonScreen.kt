/*
 * Lays out a full-screen column, padded for screen insets, with a full-width close bar at the top
 * and a loading indicator below it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object CloseButtonScreen {
    @Composable
    fun CloseButton(
        close: () -> Unit,
    ) {
        LocalEnvironment.current
        Column(
            modifier = Modifier.fillMaxSize().screenInsetsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TopCloseBar(Modifier.fillMaxWidth(1f), close)
            // The two spacers split the leftover height equally, so the indicator sits centred in
            // the space below the bar.
            Spacer(Modifier.weight(1f, true))
            LoadingIndicator()
            Spacer(Modifier.weight(1f, true))
        }
    }
}
