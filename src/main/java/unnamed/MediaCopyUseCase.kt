/*
 * Copies media from a source URI to a destination URI by running MediaCopyTask on the IO
 * dispatcher and suspending until it completes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaCopyUseCase(
    @JvmField val context: Context
) : UseCase<MediaCopyUseCase.Params, Unit>() {

    override suspend fun doWork(useCaseParams: Params) {
        withContext(Dispatchers.IO, MediaCopyTask(this, useCaseParams, null))
    }

    data class Params(
        val srcUri: String,
        val dstUri: String,
    )
}
