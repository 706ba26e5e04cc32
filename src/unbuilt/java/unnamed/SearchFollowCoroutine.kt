/*
 * Follows one user from search by running the presenter's following use case with that single id.
 */
package unnamed

class SearchFollowCoroutine(
    private val userId: String,
    private val presenter: SearchUsersPresenter
) {
   suspend fun run() {
        val params = SetFollowingStatusUseCase.Params(
            userIds = listOf(UserId(userId)),
            origin = "search",
            follow = true
        )
        presenter.useCase.execute(params)
    }
}
