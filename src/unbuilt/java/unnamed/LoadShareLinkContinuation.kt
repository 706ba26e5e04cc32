/*
 * Requests a share link for the group's first media item and logs any failure. It then reports
 * either Loaded or ErrorLoading to the presenter as an OnShareLinkUpdate action.
 */
package unnamed

internal suspend fun GroupMembersPresenter.loadShareLink(state: MembersState) {
  // With no media in the group, this is null and the request is made with a null mediaId.
  val latestGroupMediaId = state.group.media.firstOrNull()?.id
  val shareLinkResult = getShareLink.execute(
    GetShareLinkUseCase.Params(
      groupId = state.group.id,
      mediaId = latestGroupMediaId?.mediaUUID,
      withMetaPreview = true,
    )
  )
  val error = shareLinkResult.exceptionOrNull()
  if (error != null) {
    Ob1.d("Failed to get share link", error)
  }

  val shareLinkState = if (shareLinkResult.isSuccess) {
    // getOrThrow does not throw here, because this branch runs only when the result is a success.
    ShareLinkState.Loaded(shareLinkResult.getOrThrow())
  } else {
    ShareLinkState.ErrorLoading
  }

  sendAction(ProfileEvent.OnShareLinkUpdate(shareLinkState))
}
