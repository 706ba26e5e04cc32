/*
 * Wraps a route factory as a function that builds an album page presenter from two scopes.
 */
package unnamed

class RememberFactoryAdapter(
    val factory: RouteFactory,
) : Function2<ComposeScope, CoroutineScopeHolder, AlbumPagePresenter> {
    override fun invoke(
        p1: ComposeScope,
        p2: CoroutineScopeHolder,
    ): AlbumPagePresenter = p1.albumPagePresenterFactory().invoke(p2, factory)
}
