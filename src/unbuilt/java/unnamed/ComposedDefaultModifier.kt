/*
 * Applies the insets held by the current provider container to a modifier, and can only be called
 * during composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposedDefaultModifier {

	@Composable
	operator fun invoke(modifier: Modifier): Modifier {
		val container = ProviderHolder.Companion.current()
		val dependency = container.insets
		return ContentInsets.applyInsets(modifier, dependency)
	}

}
