/*
 * Uploads a local file to the given URL with a streamed HTTP PUT, and fails with
 * IllegalArgumentException when the file is missing or the response status is not a success.
 */
package unnamed

import android.webkit.MimeTypeMap
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.util.cio.readChannel
import java.io.File

internal suspend fun putFile(api: MediaApi, path: String, s3Url: String) {
    val file: File = uriToFile(parseUri(path))
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)

    require(file.isFile && file.exists())

    val response: HttpResponse = api.client.put(s3Url) {
        headers.set(HttpHeaders.ContentLength, file.length().toString())

        // An extension that MimeTypeMap doesn't know gives null, which is sent as an empty
        // Content-Type.
        headers.set(HttpHeaders.ContentType, mimeType.orEmpty())
        headers.set("x-amz-acl", "public-read")

        setBody(file.readChannel())
    }

    require(response.status.isSuccess())
}
