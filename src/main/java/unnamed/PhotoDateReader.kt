package unnamed

import app.salo.YopeApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.withContext

/**
 * Moved from MediaRepository kind 12: reads when a photo was taken from its EXIF DateTime, as
 * epoch milliseconds. The read itself is PhotoDateTask (moved from TaggedSuspendLambda tag 23), which takes [application],
 * [dateFormat] and [fallbackDateFormat] from here.
 */
class PhotoDateReader(
    val application: YopeApplication,
    val dateFormat: SimpleDateFormat,
    val fallbackDateFormat: SimpleDateFormat,
) : FetcherBase() {

    /**
     * Locale.US keeps ASCII digits and a fixed layout whatever the device locale is. UTC stops
     * times being shifted by the device time zone. The first format separates the date with
     * colons, the second with hyphens.
     */
    constructor(
        appContext: YopeApplication,
    ) : this(
        appContext,
        SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        },
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        },
    )

    override suspend fun doWork(params: Any?): Any? {
            val mediaId = (params as MediaId).value
            return withContext(AppDispatchers.io, MediaDateTask(this, mediaId, null))
    }
}

/** The task that reads the EXIF date runs as PhotoDateTask (moved from TaggedSuspendLambda tag 23). */
typealias MediaDateTask = PhotoDateTask
