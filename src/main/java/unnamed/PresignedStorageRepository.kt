package unnamed

import android.content.Context
import android.net.Uri
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.io.File

/**
 * The app's remote file storage (StorageRepository) over the API: the storage presigns a place for
 * the file (ContactsApiClient.fetchList, v2/storage/presign, asked with the file's extension; it
 * answers with the stored path and its upload and download URLs, PreSignS3UrlResponse), the file's
 * bytes are PUT to the upload URL, and the download URL is the stored file's address. guess: the
 * storage picks the path, so [upload]'s path gives only the extension.
 */
class PresignedStorageRepository(private val context: Context, private val api: ApiServiceConfig) : StorageRepository {
    private val presign = ContactsApiClient(api.baseUrl, api.httpClient, KtorfitConverterHelper(api))

    override suspend fun upload(path: String, uri: String): String {
        @Suppress("UNCHECKED_CAST")
        val target = (presign.fetchList(EventRequest(0, listOf(path.substringAfterLast('.', "jpg")))) as List<PreSignS3UrlResponse>).single()
        val source = if (uri.startsWith("/")) Uri.fromFile(File(uri)) else Uri.parse(uri)
        val bytes = context.contentResolver.openInputStream(source).use { requireNotNull(it) { "Can't read $uri" }.readBytes() }
        val put = api.httpClient.put(target.upload) { setBody(bytes) }
        if (!put.status.isSuccess()) throw HttpStatusException(put.status, put.bodyAsText())
        return target.download
    }

    /** The picture is stored under a path the storage picks for its file name's extension. */
    override suspend fun uploadImage(uri: String): String = upload(uri.substringAfterLast('/'), uri)
}
