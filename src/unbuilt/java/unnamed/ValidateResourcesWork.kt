/*
 * Validates MediaItem values in parallel by splitting the input into chunks and running each chunk
 * in its own async coroutine in the given scope. It then flattens the results back in chunk order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private class ValidateResourcesWork(
	private val input: List<MediaItem>,
	private val imageProcessor: ValidateResources
) {
	public suspend fun invoke(scope: CoroutineScope): List<MediaItem> {
		if (input.isEmpty()) return emptyList()
		// Chunks of a quarter of the list (at least one item) are validated in parallel
		var i = input.size / 4
		if (i < 1) i = 1
		val chunks = input.chunked(i)
		val deferredResults = chunks.map { chunk ->
			scope.async {
				chunk.mapNotNull { item ->
					runCatching {
						when (item) {
							is MediaItem.Video -> imageProcessor.validate(item)
							is MediaItem.Album -> imageProcessor.validate(item)
							is MediaItem.Photo -> imageProcessor.validate(item)
						}
					}.getOrNull()
				}
			}
		}
		return deferredResults.awaitAll()
			.flatten()
	}
}
