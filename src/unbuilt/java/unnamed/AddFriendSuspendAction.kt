/*
 * Follows one account when run as a coroutine block. It builds follow parameters for that
 * account's key, tagged with the source reference "find_friends", and hands them to the
 * presenter's following-status use case.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class AddFriendSuspendAction(
    private val account: Account,
    private val presenter: ConnectFriendsPresenter,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val params = SetFollowingStatusUseCase.Params(
            userKeys = listOf(account.id.toKey()),
            sourceReference = "find_friends",
            follow = true,
        )

        presenter.setFollowingStatus.execute(params)
    }
}
