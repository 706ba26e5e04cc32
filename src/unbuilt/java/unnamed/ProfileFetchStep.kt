/*
 * Sends one request chosen by kind and returns the handler's result: 0 sends a RefreshRequest to
 * the secondary handlers, and any other value sends a LoadRequest for the fetcher's target to the
 * primary ones.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProfileFetchStep(
    private val handlers: HandlerGroup,
    private val fetcher: ProfileFetcher,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind.toInt()) {
            0 -> (handlers.secondary as HandlerGroup).handle(RefreshRequest())
            else -> (handlers.primary as HandlerGroup).handle(LoadRequest(fetcher.target, true))
        }
}
