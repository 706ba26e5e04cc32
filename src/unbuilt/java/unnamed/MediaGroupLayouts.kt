/*
 * Composable that lays out lazily provided items: inside a state-holder scope it builds a
 * remembered item factory and layout state, optionally attaches overlay effects, then measures
 * with the given content lambda.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

@Composable
fun MediaGroupLayout(
    itemProvider: () -> b,
    modifier: Modifier = Modifier,
    overlay: MediaGroupOverlay? = null,
    content: LayoutDensityScope.(LayoutConstraints) -> MeasureResult
) {
    // Lets the remembered factory read the newest provider without being recreated on
    // recomposition.
    val updatedItemProvider = rememberUpdatedState(itemProvider)
    StateHolderProviders.provide { stateHolder ->
        val state = remember { LayoutItemFactory(stateHolder, ItemProviderGetter(updatedItemProvider)) }
        val layout = remember { ItemLayoutState(ItemLayoutPolicy(state)) }
        overlay?.let { OverlayEffects.attach(overlay, state, layout) }
        ItemLayouts.layout(
            layout,
            modifier,
            remember(state, content) { ItemMeasurePolicy(state, content) }
        )
    }
}
