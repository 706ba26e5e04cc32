/*
 * Builds an interactor from the container's account observer and a repository fetched from its
 * registry, then sends the flow for the request's user id into the collector.
 */
package unnamed

internal class UserActiveRefresher(
    private val variant: Byte,
    private val request: UserInfo?,
    private val container: ComponentProvider2,
) {
    suspend fun refresh(collector: FlowCollector5) {
        // A null request returns at once with nothing emitted.
        request ?: return
        // Throws ClassCastException if the container is not an AppComponent.
        val appComponent = container as AppComponent
        val interactor = ReedSolomonEncoder(
            appComponent.provideObserveAccount(),
            appComponent.registry.get(
                "app.salo.`data`.user.active.UserActiveRepository",
                ServiceFactory4(appComponent, 10),
            ) as ShareLinkViewModel,
        )
        LaunchCoroutine.collectInto(collector, interactor.observe(request.userId))
    }
}
