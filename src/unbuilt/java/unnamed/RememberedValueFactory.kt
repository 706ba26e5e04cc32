/*
 * Keeps one OffsetLayoutModifier per state key across recompositions, building a new one when the
 * key changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@kotlin.Suppress("FunctionName")
@Composable
internal fun RememberedValueFactory(state: OffsetState): OffsetLayoutModifier {
    return remember(state) { OffsetLayoutModifier(state) }
}
