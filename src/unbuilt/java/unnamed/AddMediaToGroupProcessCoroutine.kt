/*
 * Publishes the media in the state to its selected group, logs any failure, and passes the outcome
 * on as a screen action.
 */
package unnamed

private suspend fun AddMediaToGroupPresenter.process(state: AddMediaToGroupState) {
	val result = publishMedia(
		state,
		state.selectedGroupId,
	)

	result.onFailure {
		Logger.d("Failed to publish group media", it)
	}

	// A failed result, or a null success value, becomes ProcessFailed.
	val action = result.getOrNull()?.let {
		ScreenAction.Processed(it)
	} ?: ScreenAction.ProcessFailed

	handleAction(action)
}
