/*
 * Holds a single shared composable lambda, with BlurredContentScope as its receiver, that draws a
 * full-width Box filled black in a rectangle shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * The content that will be blurred
 */
internal object BlurredContentHolder {
	@JvmField
	val blurredContent: @Composable (BlurredContentScope.() -> Unit) = {
		Box(
			modifier = Modifier.fillMaxWidth()
				.background(
					color = Color.Black,
					shape = RectangleShape
				)
		)
	}
}
