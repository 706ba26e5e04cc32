/*
 * Builds a Graph API POST to me/staging_resources that uploads one image, read from a file or
 * content Uri, under the single key file and always typed image/png.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.GraphRequest
import java.io.File
import java.io.FileNotFoundException

object ImageStagingRequests {

    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: PhotoStagingCallback?
    ): GraphRequest {
        val path = imageUri.path
        val parameters = Bundle(1)
        // The scheme match ignores case. A file Uri with a null path is not content either, so it
        // reaches the else branch and throws. Opening an unreadable file throws
        // FileNotFoundException.
        if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
            val fileDescriptor = ParcelFileDescriptor.open(
                File(path),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            val resourceWithMimeType =
                GraphRequest.ParcelableResourceWithMimeType(fileDescriptor, "image/png")
            parameters.putParcelable("file", resourceWithMimeType)
            return GraphRequest(accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback)
        } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
            val resourceWithMimeType =
                GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            parameters.putParcelable("file", resourceWithMimeType)
            return GraphRequest(accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback)
        } else {
            // Any other scheme, such as http, or no scheme at all, ends here.
            throw ErrorException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    const val NO_FLAGS = 0
}
