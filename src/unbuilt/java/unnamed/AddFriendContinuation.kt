/*
 * Sets the following status for the single account key parsed from unitLevel, with
 * relationshipAction true and source "profile", through the presenter's use case.
 */
package unnamed

internal suspend fun AddFriendContinuation(
    unitLevel: String,
    presenter: ProfileFriendsPresenter,
) {
    presenter.setFollowingStatusUseCase.execute(
        SetFollowingStatusUseCase.Params(
            userKeys = CollectionUtils.singletonList(AccountKey.from(unitLevel)),
            source = "profile",
            relationshipAction = true
        )
    )
}
