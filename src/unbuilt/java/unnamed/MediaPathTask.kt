package unnamed

import app.salo.YopeApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moved from AppBackgroundTask kinds 3, 4 and 11 (the sticker text, the shared media's path and
 * the canvas image's path, resolved on the IO dispatcher), which the start doesn't use.
 */
class MediaPathTask(val application: YopeApplication, val taskType: Byte) : UseCase<Any?, Any?>() {
    override suspend fun doWork(params: Any?): Any? {
        return when (taskType.toInt()) {
            3 -> {
                val text = params as String
                withContext(Dispatchers.IO) { resolveText(application, text) }
            }
            4 -> {
                val path = (params as MaskPath).uri
                withContext(Dispatchers.IO) { resolvePath(path, application) }
            }
            else -> {
                val path = (params as MaskPath).uri
                withContext(Dispatchers.IO) { loadPath(application, path) }
            }
        }
    }
}
