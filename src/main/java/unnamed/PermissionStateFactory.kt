/*
 * Builds a SignInGroupPreviewPresenter for one fixed group id by running
 * SharedGroupDeepLinkHandler with a newly created GroupSession in the Initial join state and
 * Default mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PermissionStateFactory(private val groupId: GroupId): (ComposeScope, CoroutineScope) -> SignInGroupPreviewPresenter{
    override fun invoke(composeScope: ComposeScope, scope: CoroutineScope): SignInGroupPreviewPresenter {
        return SharedGroupDeepLinkHandler(composeScope).invoke(
            scope,
            GroupSession(
                groupId,
                false,
                JoinState.Initial,
                ActualsMode.Default,
                null
            )
        )
    }

}
