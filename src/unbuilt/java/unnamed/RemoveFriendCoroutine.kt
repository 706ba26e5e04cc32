/*
 * Sends a following-status change for the single friendId through the presenter's use case,
 * passing "profile" and false.
 */
package unnamed

internal class RemoveFriendCoroutine(
    val friendId: String,
    val presenter: ProfileFriendsPresenter
) {
    suspend fun run() {
        val param = SetFollowingStatusUseCase.Params(
            listOf(UserId(friendId)),
            "profile",
            false
        )
        presenter.setFollowingStatusUseCase.execute(param)
    }
}
