/*
 * Keeps a state flow, shared in a background scope, that combines initial links with a flow built
 * from the request values. resolveLink answers at once with a timestamped success when the link
 * equals the service's current one; otherwise it chains lookup and update steps over that state
 * and wraps the result with error handling.
 */
package unnamed

class ShareLinkViewModel(val repository: ShareLinkRepository, val linkService: LinkService, val analytics: ShareAnalytics) {
    val scope = Scopes.create(Dispatchers3.background as DispatcherContext)

    val requests = StateFlows.create(InitialRequest)

    val state = run {
        val linkFlow = ChatComposables.wrapIfNeeded(SourceFlow(requests, 3))
        CoroutineLauncher.stateIn(CombineFlow(InitialLinks, linkFlow, ShareLinkLoader(this, null, 18), 0), scope, StartPolicy)
    }

    suspend fun resolveLink(link: String): Any {
        val current = linkService.currentLink()
        // The link already in use resolves right away without a lookup
        if (link == current.value) {
            val resolution = LinkResolution(Clocks.now().toEpochMillis(), null, null)
            return SingleValueFlow(4, Success(resolution))
        }
        val lookup = LinkLookupFlow(state, LinkLookupStep(this, link, null, 20))
        val updates = LinkUpdateFlow(lookup, LinkUpdateStep(this, link, null, 11), 0)
        return ChatComposables.wrapIfNeeded(
            Flows.catchErrors(ChatComposables.wrapIfNeeded(LinkResultFlow(updates, link, 0)), ErrorHandler(3, null, 21))
        )
    }
}
