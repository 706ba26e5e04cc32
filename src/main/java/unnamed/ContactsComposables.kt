/*
 * Shows the contacts screen's status content instead of a contact list. ContactsStateContent puts
 * a single item in a full-screen lazy column and passes the state and both callbacks to
 * StateItemContent, which picks what to draw. RetryPanel is one of those choices: a centered
 * column with a bold gray title, a centered gray message and a retry button wired to the caller's
 * callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import unnamed.theme.LocalFontSizes

@Composable
fun RetryPanel(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    Column(
        modifier = modifier.padding(horizontal = dimensions.spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.error_title),
            color = Color.Gray,
            fontSize = fontSizes.titleSize,
            fontWeight = FontWeight.Bold,
        )
        // The vertical padding separates the message from the title above and the button below,
        // reusing the same spacing value as the side padding.
        Text(
            text = stringResource(Res.string.error_message),
            modifier = Modifier.padding(vertical = dimensions.spacing),
            color = Color.Gray,
            fontSize = fontSizes.bodySize,
            textAlign = TextAlign.Center,
        )
        // Tapping the button calls onRetry directly; the panel keeps no state of its own.
        PrimaryButton(text = Res.string.retry, onClick = onRetry)
    }
}

@Composable
fun ContactsStateContent(
    state: SearchState,
    reload: () -> Unit,
    createGroup: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // One item lets the placeholder use fillParentMaxSize to fill the whole viewport, and the
        // list still scrolls if the content is taller than the screen.
        item {
            StateItemContent(state, reload, createGroup)
        }
    }
}
