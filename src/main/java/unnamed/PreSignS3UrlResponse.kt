package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One presigned storage URL set from v2/storage/presign (ContactsApiClient.fetchList): the
 * object's storage path, the URL to upload it to and the URL to download it from. The element
 * names are the keys PreSignS3UrlResponseSerializer writes.
 */
@Serializable
@SerialName("app.salo.data.storage.PreSignS3UrlResponse")
data class PreSignS3UrlResponse(
    val path: String,
    val upload: String,
    val download: String,
)
