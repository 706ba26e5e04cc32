package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Wraps content in ElevatedSurface. It is called as a composable with composer and changed flags.
 */
private class ElevatedContent(val elevation: Float, val content: @Composable () -> Unit): (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit {
		// Nothing changed and the composer may skip: jump to the end of the group.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd();
		} else {
			// The fixed key keeps the remembered content lambda tied to this call site.
			ElevatedSurface(rememberComposableLambda(composer, -1405820764, ContentLambda4(elevation, content)), composer, 6);
		}
	}
}
