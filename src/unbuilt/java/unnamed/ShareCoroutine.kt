/*
 * Requests a share link for the profile. On failure it logs and emits GetShareLinkFailed; on
 * success it sends a ShareLinkReady effect on the event channel, then emits ShareLinkObtained.
 */
package unnamed

suspend fun share(presenter: ProfilePresenter, profile: Profile2) {
    val sharedLink = presenter.getShareLinkUseCase(
        GetShareLinkUseCase.Params(
            uid = profile.id
        )
    ).onFailure { Logger.f("failed to generate shared link: $it") }
    if (sharedLink.isFailure) {
        presenter.emitAction(ProfileAction.GetShareLinkFailed)
    } else {
        val sharedLink = sharedLink.getOrThrow()
        presenter.eventChannel.send(ProfileEffect.ShareLinkReady(sharedLink))
        presenter.emitAction(ProfileAction.ShareLinkObtained(sharedLink))
    }
}
