/*
 * Renders one lazy-list row by index as a section header. A row counts as selected when its group
 * id equals `selectedId`. The selected row is drawn above the others through zIndex and a
 * selection graphics layer. In reorderable mode a drag gesture handler shares the drag state
 * fields, and unselected rows shift by `offset`. The header gets click and long-press actions
 * outside reorder mode, or only a select action inside it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import kotlin.math.abs

internal class RecapItemLambda(
	private val items: List<ListItem>,
	private val reorderable: Boolean,
	private val dragOffset: MutableState<Pair<Int, Int>?>,
	private val dragX: MutableState<Float>,
	private val dragY: MutableState<Float>,
	private val threshold: Float,
	private val onClickAction: ActionDispatcher,
	private val onSelect: (ListItem) -> Unit,
	private val focusEnabled: Boolean,
	private val onLongPress: (ListItem) -> Unit,
	private val selectedId: MutableState<GroupId?>,
	private val density: Density,
	private val dragState: MutableState<ListItem?>,
	private val offset: State<Float>,
	private val group: Group,
	private val participants: ParticipantsHolder,
	private val profiles: MutableState<Map<String, Profile>>
) {
	@Composable
	operator fun invoke(scope: LazyItemScope,
		index: Int) {
			// `index` must be within `items`, or this throws.
			val listItem = items[index]
			val item = listItem.item
			val itemId = item.groupId
			
			// Verificamos si este item es el seleccionado
			val realIsDragging = selectedId.value == itemId

        // El item seleccionado se dibuja por encima del resto
        val graphicsModifier = Modifier
            .zIndex(if (realIsDragging) 1f else 0f)
            .graphicsLayer(remember(realIsDragging) { SelectionLayerBlock(realIsDragging, density) })

        // El gesto de arrastre solo existe en modo reordenable
        val gestureModifier = if (reorderable) {
            // The gesture is keyed on the item, and the handler is rebuilt only when its remember
            // keys change. dragState, selectedId and density are not among those keys.
            Modifier.pointerInput(item,
                remember(dragOffset,
                    listItem,
                    dragX,
                    dragY,
                    threshold) { DragGestureHandler(listItem, dragOffset, dragState, selectedId, density, dragX, dragY, threshold) })
        } else {
            Modifier
        }

        // The layer and zIndex come first, and the gesture is appended after them.
        val modifier = graphicsModifier.then(gestureModifier)

        // Desplazamiento fijo por item (entre -10 y 10 según su id), más el offset mientras se reordena
        val jitter = (abs(itemId.hashCode()) % 1000 / 1000f * 2f - 1f) * 10f +
            (if (reorderable && !realIsDragging) offset.value else 0f)

        // The offset is fixed per id: a hash whose absolute value is 1250 gives 250, then 0.25 * 2
        // - 1 = -0.5, times 10 = -5. In reorder mode an unselected row also adds `offset`.
        RecapComposables.sectionHeader(modifier,
            listItem.title,
            jitter,
            if (!reorderable) remember(onClickAction, listItem) { DispatchingLambda4(onClickAction, false, listItem, 29) } else null,
            if (!reorderable && focusEnabled) remember(onLongPress) { LazyTask(1, onLongPress) } else null,
            if (reorderable) remember(onSelect, listItem) { ItemSelectLambda(onSelect, listItem, 1) } else null) {
            // Row body content, drawn with the group, participants and current profiles.
            ItemContentComposable(listItem, group, participants, profiles)
        }
	}
}
