/*
 * Maps variant to one action on a StickerStateHolder: 0 emits IdChangeEvent, 1 StateEnterEvent, 2
 * runs the sticker store fetch through retryWithBackoff, anything else StateExitEvent.
 */
package unnamed

internal class RemoteFetchTask(
	private val variant: Byte,
	private val fetcher: StickerStateHolder,
) {

	public suspend fun run() {
		when (variant.toInt()) {
			0 -> {
				fetcher.emitEvent(IdChangeEvent)
			}

			1 -> {
				fetcher.emitEvent(StateEnterEvent)
			}

			2 -> {
				fetcher.analytics
					.retryWithBackoff(
						block = fetcher.stickerStore::fetch,
					)
			}

			else -> {
				fetcher.emitEvent(StateExitEvent)
			}
		}
	}
}
