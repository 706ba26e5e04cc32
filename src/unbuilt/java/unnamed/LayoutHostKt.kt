/*
 * Shows an EmbeddedView from a ContentViewFactory that remember keeps across recompositions, using
 * a modifier built from LocalDimens spacing.
 */
package unnamed

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun LayoutHost() {
    val dimens = LocalDimens.current
    val modifier = Modifier.g(dimens.spacing)
    val factory = remember { ContentViewFactory() }
    EmbeddedView(factory, modifier)
}
