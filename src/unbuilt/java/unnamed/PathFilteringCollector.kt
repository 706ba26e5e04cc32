/*
 * Sits in front of another collector and chooses one of two behaviours by a byte fixed at
 * construction. In case zero, strings are filtered by matching against the stored file's name and
 * two keywords, ignoring case. In every other case, each value is treated as a Uri and replaced by
 * its path before being forwarded.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

class PathFilteringCollector(
    private val next: FlowCollector5<String?>,
    private val resolver: AppContainer,
    private val caseIndex: Byte,
) : FlowCollector5<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Passes on only values naming the stored file or looking like a screen capture.
            0.toByte() -> {
                val contentUri = value as String?
                if (contentUri == null) {
                    next.emit(contentUri)
                    return
                }
                // A missing stored file gives an empty name, which is skipped because an empty
                // string would match every URI.
                val subject = (resolver.lazyStore.value as File?)?.name.orEmpty()
                if ((subject.isNotEmpty() && contentUri.contains(subject, true)) ||
                    contentUri.contains("screen", true) ||
                    contentUri.contains("record", true)) {
                    next.emit(contentUri)
                }
            }
            // Resolves a content URI to its file path, or null when that fails.
            else -> {
                val uri = value as Uri?
                val resolvedPath = if (uri == null) {
                    null
                } else {
                    // Any Throwable from the query or cursor becomes a Failure and ends as a null
                    // path.
                    val resolveResult: Outcome<String?> = try {
                        val cr: ContentResolver = resolver.application.contentResolver
                        val cursor = cr.query(uri, arrayOf("_data"), null, null, null)
                        val path = cursor?.use {
                            // An empty cursor yields null instead of reading a row that does not
                            // exist.
                            if (!it.moveToFirst()) return@use null
                            it.getString(it.getColumnIndex("_data"))
                        }
                        Success(path)
                    } catch (t: Throwable) {
                        Failure(t)
                    }
                    when (resolveResult) {
                        is Success -> resolveResult.value
                        is Failure -> null
                    }
                }
                // This branch forwards exactly one value per input, including null, whereas case
                // zero drops strings that do not match.
                next.emit(resolvedPath)
            }
        }
    }
}
