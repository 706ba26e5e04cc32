/*
 * Creates a presenter for a group by calling the scope's presenter factory with the coroutine
 * scope and an idle, non-loading, error-free GroupSession with no group, then casting the result.
 */
package unnamed

import kotlin.jvm.functions.Function2

class GroupSessionFactory(
    val groupId: GroupId,
) : Function2<ComposeScope, CoroutineScope, SignInGroupPreviewPresenter> {
    override fun invoke(
        p1: ComposeScope,
        p2: CoroutineScope,
    ): SignInGroupPreviewPresenter = p1.presenterFactory().invoke(
        p2,
        GroupSession(
            groupId = groupId,
            isLoading = false,
            error = ErrorState.NoError,
            state = LoadState2.Idle,
            group = null
        )
    ) as SignInGroupPreviewPresenter
}
