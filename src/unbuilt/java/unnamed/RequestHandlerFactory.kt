/*
 * Two-argument factory that pairs the caller's scope and username source with a new
 * PublishUsername over the service's repository, producing one presenter per call.
 */
package unnamed

class RequestHandlerFactory(private val service: ConnectionSource) :
    Function2<CoroutineScopeHolder, UsernameSource, SetUsernamePresenter> {
    override fun invoke(scope: CoroutineScopeHolder, username: UsernameSource): SetUsernamePresenter {
        return SetUsernamePresenter(
            scope,
            username,
            PublishUsername(service.repository),
        )
    }
}
