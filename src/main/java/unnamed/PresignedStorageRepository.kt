package unnamed

import android.content.Context
import android.net.Uri
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.File
import java.util.UUID
import kotlinx.serialization.Serializable

/** What v2/storage/presign is asked for: the storage paths to put files at. */
@Serializable
data class PresignRequest(val paths: List<String>)

/**
 * The app's remote file storage (StorageRepository) over the API: each path is presigned
 * (v2/storage/presign answers with its upload and download URLs, PreSignS3UrlResponse), the file's
 * bytes are PUT to the upload URL, and the download URL is the stored file's address.
 */
class PresignedStorageRepository(private val context: Context, private val api: ApiServiceConfig) : StorageRepository {
    override suspend fun upload(path: String, uri: String): String {
        val presign = api.httpClient.post(api.baseUrl + "v2/storage/presign") {
            contentType(ContentType.Application.Json)
            setBody(PresignRequest(listOf(path)))
        }.successful()
        val target = presign.body<List<PreSignS3UrlResponse>>().single()
        val source = if (uri.startsWith("/")) Uri.fromFile(File(uri)) else Uri.parse(uri)
        val bytes = context.contentResolver.openInputStream(source).use { requireNotNull(it) { "Can't read $uri" }.readBytes() }
        api.httpClient.put(target.upload) { setBody(bytes) }.successful()
        return target.download
    }

    /** guess: profile images go under avatar/, each under a new name that keeps the file's extension. */
    override suspend fun uploadImage(uri: String): String =
        upload("avatar/${UUID.randomUUID()}.${uri.substringAfterLast('.', "jpg")}", uri)

    private suspend fun HttpResponse.successful(): HttpResponse =
        if (status.isSuccess()) this else throw HttpStatusException(status, bodyAsText())
}
