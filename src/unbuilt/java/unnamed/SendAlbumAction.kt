/*
 * Suspend function object that, when invoked, hands its AlbumLoader to the presenter's action call
 * and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class SendAlbumAction(
    private val presenter: AlbumPresenter,
    private val action: AlbumLoader,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.action(action)
    }
}
