/*
 * Emits a DisplayLink effect carrying the link from a link share result.
 */
package unnamed

internal suspend fun ProfilePresenter.shareProfile(profileContext: ProfileContext) {
    val shareResult = profileContext.shareResult as ShareResult.Link
    events.emit(ProfileEffect.DisplayLink(shareResult.value))
}
