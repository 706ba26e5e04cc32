/*
 * Lays out an error panel as a full-width column centred horizontally. ClosableToolbar sits above
 * RefreshableWebView, both full width, with close passed to the toolbar and reload passed as
 * onReload.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ErrorPanel(close: () -> Unit, reload: () -> Unit) {
    Column(Modifier.fillMaxWidth().panelStyle(), Arrangement.Top, Alignment.CenterHorizontally) {
        ClosableToolbar(Modifier.fillMaxWidth(), close)
        RefreshableWebView(Modifier.fillMaxWidth(), onReload = reload)
    }
}
