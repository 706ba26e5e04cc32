/*
 * Function object that builds a group media repository from a compose scope, passing it the
 * presenter's coroutine scope holder.
 */
package unnamed

class GroupMediaRepositoryFactory : (ComposeScope, CoroutineScopeHolder) -> GroupMediaRepository {
    override fun invoke(scope: ComposeScope, presenterScope: CoroutineScopeHolder): GroupMediaRepository =
        scope.groupMediaRepository(presenterScope)
}
