package unnamed

/**
 * Remote file storage: puts a local file (by its URI string) at a path in the app's storage and
 * gives back the stored file's address. Callers: SetGroupAppearance (group_avatar/<group>/<time>.<ext>),
 * PublishAvatarWork, AppSyncTaskHandler branches 1 (school_avatar/...) and 16 (a temp file).
 */
interface StorageRepository {
    /** Uploads the file at [uri] to [path] and returns the stored file's address. */
    suspend fun upload(path: String, uri: String): String

    /** Uploads a profile image from [uri] under a path of the repository's choosing. */
    suspend fun uploadImage(uri: String): String
}
