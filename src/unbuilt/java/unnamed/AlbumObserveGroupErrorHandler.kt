package unnamed

private suspend fun AlbumPresenter.handleObserveGroupError(e: Throwable) {
	val action = when (e) {
		is GetGroupUseCase.GroupException -> AlbumAction.GroupUnavailable
		// Reads from a null error state, so this branch throws a NullPointerException.
		else -> AlbumAction.UpdateGroupData((null as AlbumState.GroupData.Error?)!!.data)
	}

	// Reached only for a GroupException, since the other branch throws first.
	sendActionInternal(action)
}
