/*
 * Turns a media URI into a Timestamp by calling readTimestamp on the Default dispatcher. Two
 * US-locale UTC date formats are kept for that use.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MediaTimestampReader(val context: Context) : CoroutineUseCase<UriHolder, Timestamp?>() {
    /**
     * Matches colon-separated dates like 2020:01:31 12:00:00.
     */
    val exifDateFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Matches dash-separated dates like 2020-01-31 12:00:00.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override suspend fun doWork(params: UriHolder): Timestamp? = withContext(Dispatchers.Default) {
        readTimestamp(params.value)
    }
}
