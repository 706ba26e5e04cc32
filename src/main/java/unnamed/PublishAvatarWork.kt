/*
 * Publishes an avatar on the background dispatcher by scaling the image, uploading the scaled
 * copy, storing the uploaded URI on the account, then deleting the scaled file.
 */
package unnamed

import kotlinx.coroutines.withContext

class PublishAvatarWork(
    private val storageRepository: StorageRepository,
    private val repository: AccountManagementRepository,
    private val deleteFile: BaseWorker,
    private val scaleImage: ScaledImageCache
) : UseCase<UriHolder, Unit>() {

    override suspend fun doWork(params: UriHolder) = publish(params)

    suspend fun publish(uri: UriHolder) {
        withContext(CoroutineDispatchers.background) {
            // getOrThrow stops the work before any upload if scaling failed.
            val scaledImageResult = scaleImage(uri).getOrThrow()

            val uploadedImageUri = storageRepository.uploadImage(scaledImageResult.imageUri)

            repository.updateInternal(
                AvatarUpdate(uploadImageResult = uploadedImageUri)
            )

            // Runs only once the upload and the account update have returned.
            deleteFile(UriHolder(scaledImageResult.imageUri))
        }
    }
}
