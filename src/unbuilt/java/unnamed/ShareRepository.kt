/*
 * Maps a share-link request onto the matching ShareTarget and returns the link value that the
 * ShareApi reports.
 */
package unnamed

class ShareRepository(private val service: ShareApi) {

    suspend fun createShareLink(params: GetShareLinkUseCase.Params): String {
        // Album links also carry the memory id.
        val target = when(params) {
            is GetShareLinkUseCase.Params.AlbumLink -> ShareTarget.Album(params.albumId, params.memoryId, params.isInvitation)
            is GetShareLinkUseCase.Params.ProfileLink -> ShareTarget.Profile(params.profileId, params.isInvitation)
        }

        return service.share(target).value
    }

}
