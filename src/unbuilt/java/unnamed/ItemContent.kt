/*
 * Renders one list item as an ItemRow that fills the parent's full width and forwards onClick. The
 * item is skipped when its item scope is unchanged and the composer allows skipping.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ItemContent(
	val onClick: () -> Unit,
) : ComposableBlock3 {
	override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
		val itemScope = scope as ItemScope
		val uiComposer = composer as UiComposer
		val flags = (changed as Number).toInt()
		// Skips the item when its scope did not change
		val dirty = if ((flags and 6) == 0) flags or (if (uiComposer.changed(itemScope)) 4 else 2) else flags
		// The mask 0x13 must read 18, meaning scope bit 2 set, bit 16 set and bit 1 clear.
		if ((dirty and 0x13) == 18 && uiComposer.isSkipping()) {
			uiComposer.skipToGroupEnd()
		} else {
			ItemRow.render(itemScope.fillParentMaxWidth(Modifier, 1.0f), null, null, null, onClick, uiComposer, 0, 14)
		}
		return Unit
	}
}
