/*
 * Returns a remotely fetched share link when the config enables remote sharing; otherwise it
 * builds the URL locally and tags it with the target's kind.
 */
package unnamed

internal suspend fun GenerateShareLinkCoroutine(useCase: GetShareLinkUseCase, params: GetShareLinkUseCase.Params): ShareLink {
    if (useCase.environment.config.isRemoteShareEnabled) {
        // getOrThrow rethrows a failed fetch, so no local link is tried instead.
        return useCase.remoteShareLinks.fetch(params).getOrThrow()
    }
    val url = useCase.linkFactory.createShareLink(params)

    val path =
        when (params) {
            is GetShareLinkUseCase.Params.Reply -> "reply"
            is GetShareLinkUseCase.Params.Profile -> "profile"
        }
    return ShareLink(url, path)
}
