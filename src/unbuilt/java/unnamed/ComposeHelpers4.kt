/*
 * Provides a panel button whose click action depends on a settings flag, a key-modifier bit mask
 * helper, and a selection resolver.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter

@Composable
fun PanelButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
	val dimens = LocalAppDimens.current
	val shapes = LocalAppShapes.current
	// Remembered so the same callbacks object is kept across recompositions.
	val handle = rememberActionHandle(null, remember { ActionCallbacks(5.toByte()) })
	val flagEnabled = LocalSettings.current.settings().flagEnabled
	val scope = rememberCoroutineScope()
	Box(modifier.size(dimens.controlSize).panelBackground(shapes.control), contentAlignment = Alignment.Center) {
		Icon(
			rememberVectorPainter(AppIcons.action),
			null,
			Modifier.matchParentSize().clip(shapes.control)
				.clickable(onClick = remember(flagEnabled, onClick, scope, handle) {
					PanelClickAction(onClick, scope, handle, flagEnabled, 0.toByte())
				})
				.padding(horizontal = dimens.small),
			tint = Color.Unspecified
		)
	}
}

// Bit mask of pressed modifier keys: alt = 1, ctrl = 2, meta = 4, shift = 8.
fun modifierFlags(event: KeyEvent): Int =
	(if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
		(if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)

// Picks the value to use from the selected set, the two candidates and an optional override.
fun resolveSelection(selected: Set<Any?>, primary: Any?, secondary: Any?, override: Enum<*>?, preferCandidates: Boolean): Any? {
	// Example: if selected holds only primary, then override equal to secondary gives null, a
	// different override is returned as is, and a null override gives primary.
	if (preferCandidates) {
		val current = if (selected.contains(primary)) {
			primary
		} else if (selected.contains(secondary)) {
			secondary
		} else {
			null
		}
		// Choosing secondary as the override while primary is selected clears the choice and
		// returns null.
		if (current == primary && override == secondary) {
			return null
		}
		return override ?: current
	}
	// If override is non-null it is combined with selected first. An empty result gives null.
	return (override?.let { SetUtils.combine(selected, it).toSet() } ?: selected).firstOrNull()
}
