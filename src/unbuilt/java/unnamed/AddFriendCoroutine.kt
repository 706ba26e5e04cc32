/*
 * Suspending action that marks one user id as followed through the presenter's setFollowingStatus
 * use case, with album_members as the source.
 */
package unnamed

public class AddFriendCoroutine(
    private val userId: String,
    private val presenter: GroupMembersPresenter
) {
    public suspend operator fun invoke() {
        val followIds: List<AccountKey> = listOf(AccountKey(userId))
        val source: String = "album_members"
        val isFollowing: Boolean = true
        presenter.setFollowingStatus.execute(SetFollowingStatusUseCase.Params(followIds, source, isFollowing))
    }
}
