/*
 * Loads a bitmap under a time limit, 7 seconds by default. The inner overload runs in
 * withTimeoutOrNull, and any null result, whether from a timeout or from that call, logs an error
 * in ApplicationScope and returns null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil3.transform.Transformation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val timeout = 7.seconds

suspend fun loadBitmap(
    context: Context,
    url: String,
    timeoutMs: Duration = timeout,
    urls: List<Transformation> = emptyList(),
    sampleSize: Int = 480
): Bitmap? {
    return withTimeoutOrNull(timeoutMs) {
        loadBitmap(context, urls, url, sampleSize)
    } ?: run {
        val ex = IllegalStateException("Timeout after ${timeoutMs.inWholeMilliseconds} ms while loading")
        ApplicationScope.launch { Logger.log(LogLevel.ERROR, url, ex) }
        null
    }
}
