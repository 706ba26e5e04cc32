/*
 * Function object that builds the repository from the scope's presenterFactory.
 */
package unnamed

internal class PresenterFactoryFunction : (ComposeScope, CoroutineScopeHolder) -> GroupMediaRepository2 {
    override fun invoke(scope: ComposeScope, presenterScope: CoroutineScopeHolder): GroupMediaRepository2 {
        return scope.presenterFactory(presenterScope)
    }
}
