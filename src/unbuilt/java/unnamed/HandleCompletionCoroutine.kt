/*
 * Saves the edited group name with the presenter's group id and avatar through the view state's
 * use case. It logs any failure and then sends a Completed action carrying whether the save
 * succeeded.
 */
package unnamed

class HandleCompletionCoroutine internal constructor(
    val presenter: GroupPresenter,
    val groupName: String,
    val viewState: GroupViewState,
) {
    suspend fun run() {
        val params = SetGroupAppearance.Params(
            groupId = presenter.group.id,
            groupName = groupName,
            avatarUri = presenter.avatarUri
        )
        val result = viewState.useCase.execute(params)
        result.exceptionOrNull()?.let { ex ->
            Log.d("Failed to set appearance", ex)
        }
        viewState.events.send(EditAction.Completed(result.isSuccess))
    }
}
