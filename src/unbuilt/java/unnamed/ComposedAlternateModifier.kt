/*
 * Applies the current window insets to a modifier, and can only be called during composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposedAlternateModifier {

	@Composable
	operator fun invoke(modifier: Modifier): Modifier {
		return ContentInsets.applyInsets(modifier, WindowInsetsUtils.currentWindowInsets())
	}

}
