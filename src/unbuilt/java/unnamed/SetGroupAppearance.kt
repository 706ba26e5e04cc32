/*
 * Renames a group and can also replace its avatar: the image is scaled, uploaded to a timestamped
 * path for that group, and its scaled file is passed to the delete worker, then the URL is sent
 * with the name to the group service.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetGroupAppearance(private val repository: GroupRepository,
                         private val storageRepository: StorageRepository,
                         private val deleteFile: BaseWorker,
                         private val scaleImage: ScaledImageCache) : Interactor<SetGroupAppearance.Params, Unit>() {
     data class Params(val id: GroupId,
                              val name: String,
                              val avatarUri: ImageItem?)
    override suspend fun execute(params: Params) = doWork(params)
    suspend fun doWork(params: Params) {
            withContext(Dispatchers.Default) {
                // Without an avatar, the URL is null.
                val avatarUrl =  params.avatarUri?.let { uploadAvatar(it, params.id)}
                repository.service.updateAppearance(params.id, GroupAppearanceUpdate(name = params.name, avatarUrl))
            }

    }

    private suspend fun uploadAvatar(avatarUri: ImageItem, groupId: GroupId): String {
        // A failed scale throws here, so nothing is updated.
        val avatar = scaleImage.scale(avatarUri).getOrThrow()
        val timestamp = TimeSourceFactory.timestamp(CurrentTimeInMillis)
        // The extension follows the last dot of the scaled URI, e.g. x/img.jpg gives jpg.
        val res = storageRepository.upload( "group_avatar/$groupId/$timestamp.${requireNotNull(avatar.imageUri.substringAfterLast('.', ""))}", avatar.imageUri)
        deleteFile.invoke(ImageItem(avatar.imageUri))
        return res
     }
}
