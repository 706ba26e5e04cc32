package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ImageShareUseCase's body (MediaRepository kind 13's task): copies the request's image into the
 * upload directory under the request's destination name, keeping its EXIF rotation
 * (AppBackgroundTask kind 1). The result is the copy's content uri, which other apps may read.
 */
class ShareTask(
    @JvmField val useCase: ImageShareUseCase,
    @JvmField val request: ShareRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = useCase.first as Context
        val target = File((useCase.second as AppDirectory).dir, request.destination)
        when (val copied = (useCase.third as AppBackgroundTask).execute(CopyParams(request.image, Uri.fromFile(target).toString(), true))) {
            is Failure -> throw copied.error
            else -> Unit
        }
        // The authority is the FileProvider the manifest declares for this package.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", target).toString()
    }
}
