package unnamed

private suspend fun AlbumPresenter.handleObserveGroupError(e: Throwable) {
	val action = when (e) {
		is GetGroupUseCase.GroupException -> AlbumAction.GroupUnavailable
		// Any other failure marks the group data as failed.
		else -> AlbumAction.UpdateGroupData(AlbumState.GroupData.Error)
	}

	// Either failure is sent on as an action.
	sendActionInternal(action)
}
