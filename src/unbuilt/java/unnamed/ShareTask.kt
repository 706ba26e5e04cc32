package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.salo.platform.navigation.shareFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ImageShareUseCase's body (MediaRepository kind 13's task): copies the request's image into the
 * upload directory, keeping its EXIF rotation (AppBackgroundTask kind 1), and shares that copy to
 * the request's destination. The result is the copy's uri.
 */
class ShareTask(
    @JvmField val useCase: ImageShareUseCase,
    @JvmField val request: ShareRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = useCase.first as Context
        val source = Uri.parse(request.image)
        // A type the resolver doesn't know is taken as a JPEG image.
        val extension = context.contentResolver.getType(source)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val target = File((useCase.second as AppDirectory).dir, "share_${System.currentTimeMillis()}.$extension")
        val targetUri = Uri.fromFile(target).toString()
        when (val copied = (useCase.third as AppBackgroundTask).execute(CopyParams(request.image, targetUri, true))) {
            is Failure -> throw copied.error
            else -> Unit
        }
        shareFile(targetUri, request.destination, emptyMap())
        return targetUri
    }
}
